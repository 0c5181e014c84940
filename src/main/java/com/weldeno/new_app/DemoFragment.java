package com.weldeno.new_app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

/**
 * Shows the page of one drawer entry. MainActivity passes its URL in the arguments under "deneme".
 */
public class DemoFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_demo, container, false);
        WebView webView = view.findViewById(R.id.demoweb);
        // Set up as MainActivity sets up its own WebView: scripts on, links stay in this view.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // Arguments must hold "deneme": without arguments, getArguments() is null and this line
        // throws NullPointerException.
        webView.loadUrl(getArguments().getString("deneme"));
        return view;
    }
}
