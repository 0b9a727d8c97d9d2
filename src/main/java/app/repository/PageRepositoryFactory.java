/*
 * Provider that builds a PageRepository from a SupportedPagesRepository and a DomainRemoteSource
 * and returns it as SupportedPagesSource. Its loadSupportedPages tries the server first, stores
 * what arrives, and on any error falls back to the locally stored pages.
 */
package app.repository;

import app.data2.SupportedPagesRepository;
import app.remote.DomainRemoteSource;
import app.data3.SupportedPagesSource;
import javax.inject.Provider;

/**
 * Builds the supported-pages repository over its local and remote sources.
 */
public final class PageRepositoryFactory implements Provider<SupportedPagesSource> {
    public final Provider<SupportedPagesRepository> localProvider;
    public final Provider<DomainRemoteSource> remoteProvider;

    public PageRepositoryFactory(Provider<SupportedPagesRepository> localProvider, Provider<DomainRemoteSource> remoteProvider) {
        this.localProvider = localProvider;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final SupportedPagesSource get() {
        return new PageRepository(localProvider.get(), remoteProvider.get());
    }
}
