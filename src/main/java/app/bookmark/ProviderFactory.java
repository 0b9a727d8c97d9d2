package app.bookmark;

import android.app.Application;
import android.app.DownloadManager;

import app.bitmap.ImageLoader;

import config.Config;

import app.data.VideoRepository;

import download.DownloadHelper;

import helper.BookmarkPageReader;

import javax.inject.Provider;

import logging.AppLogger;

import io.reactivex.Scheduler;

/**
 * kind picks the product. With 0 it builds a BookmarkPageFactory, and with any other value a
 * DownloadHelper. Each provider slot means a different type per kind, so argument order must match
 * the chosen kind.
 */
public final class ProviderFactory implements Provider {
   public final Provider applicationProvider;
   public final Provider secondaryProvider;
   public final Provider thirdProvider;
   public final Provider fourthProvider;
   public final Provider fifthProvider;
   public final Provider sixthProvider;
   public final int kind;

   public ProviderFactory(Provider applicationProvider, Provider secondaryProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, int kind) {
      this.kind = kind;
      this.applicationProvider = applicationProvider;
      this.secondaryProvider = secondaryProvider;
      this.thirdProvider = thirdProvider;
      this.fourthProvider = fourthProvider;
      this.fifthProvider = fifthProvider;
      this.sixthProvider = sixthProvider;
   }

   @Override
   public final Object get() {
      if(this.kind != 0) {
         // Slot types here: first Config, second DownloadManager, third to fifth Scheduler, sixth
         // AppLogger. Every provider is still called.
         DownloadHelper helper = new DownloadHelper();
         helper.config = (Config)this.applicationProvider.get();
         // Resolved but not handed to the helper
         DownloadManager downloadManager = (DownloadManager)this.secondaryProvider.get();
         Scheduler firstScheduler = (Scheduler)this.thirdProvider.get();
         Scheduler secondScheduler = (Scheduler)this.fourthProvider.get();
         Scheduler thirdScheduler = (Scheduler)this.fifthProvider.get();
         helper.logger = (AppLogger)this.sixthProvider.get();
         return helper;
      } else {
         // Slot types here: Application, VideoRepository, ImageLoader, two Schedulers,
         // BaseViewModel, passed to the constructor in that order.
         Application application = (Application)this.applicationProvider.get();
         VideoRepository repository = (VideoRepository)this.secondaryProvider.get();
         ImageLoader imageLoader = (ImageLoader)this.thirdProvider.get();
         Scheduler firstScheduler = (Scheduler)this.fourthProvider.get();
         Scheduler secondScheduler = (Scheduler)this.fifthProvider.get();
         BookmarkPageReader viewModel = (BookmarkPageReader)this.sixthProvider.get();
         return new BookmarkPageFactory(application, repository, imageLoader, firstScheduler, secondScheduler, viewModel);
      }
   }
}
