/*
 * Key listener for a HomeFragment search field. On Enter release it hides the keyboard, marks a
 * search as submitted, resumes the web view and hands the field's text to
 * HomeViewModel.processInput. For the et_search field it also hides the top panel, shows the
 * search panel and action bar, and hides the home content before submitting.
 */
package app.home;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;

import com.dorvetor.screenmirroring.miracast.sharescreen.R;

import ui.binding.FragmentHomeBinding;

public final class SearchKeyListener implements View.OnKeyListener {

    public final HomeFragment fragment;

    public SearchKeyListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only Enter is consumed by returning true, and only its key up submits. Other keys
        // return false so the view handles them as usual.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() != KeyEvent.ACTION_UP) {
                return true;
            }
            fragment.setKeyboardVisible(false);
            fragment.searchSubmitted = true;
            fragment.binding.webView.onResume();
            // Other fields skip this layout switch but still submit their text below.
            if (view.getId() == R.id.et_search) {
                View clTop = fragment.clTop;
                clTop.setVisibility(View.GONE);
                View clSearch = fragment.clSearch;
                clSearch.setVisibility(View.VISIBLE);
                ActionBar actionBar = fragment.actionBar;
                // clTop, clSearch and actionBar must be set on the fragment by now, or this block
                // throws NullPointerException.
                actionBar.show();
                FragmentHomeBinding binding = fragment.binding;
                binding.homeContent.setVisibility(View.GONE);
            }

            HomeViewModel homeViewModel = fragment.homeViewModel;
            // The cast assumes the listener is attached only to EditText views. On any other view
            // it throws ClassCastException.
            HomeViewModel.processInput(homeViewModel, ((EditText) view).getText().toString());
            return true;
        } else {
            return false;
        }
    }
}
