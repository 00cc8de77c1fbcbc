/*
 * Shows a WebView on a home address assembled from string fields, offers a one-time notice dialog
 * to users whose locale language is not Portuguese, and keeps the page history across view
 * recreation. onCreateView checks the layout and configures WebView settings and cookies. It then
 * either restores savedWebState or loads the home address, and wires a chrome client and key, page
 * and download listeners that share the loading layout. onPause saves the WebView state and clears
 * needsReload, and onDestroyView sets it. onResume loads pendingUrl only when needsReload is set.
 */
package com.talnovo.app.ui.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import actions.ClickAction;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.talnovo.app.R;

import fragment.BaseFragment;

import homeui.WebDownloadListener;
import homeui.WebKeyListener;

import viewpairs.ViewPair;

import views.ViewLookup;

import web.HomeWebViewClient;

public class HomeFragment extends BaseFragment {

    public ViewPair binding;
    /**
     * onPause runs before onDestroyView. So after the view is torn down the flag stays true
     * through the next onResume, and it is cleared again at the next pause.
     */
    public boolean needsReload;
    public WebView webView;
    /**
     * When non-null and needsReload is set, onResume loads this address instead of relying on the
     * restored state.
     */
    public String pendingUrl;
    /**
     * Kept on the fragment, not the view, so it outlives onDestroyView. onCreateView restores the
     * back-forward history from it.
     */
    public Bundle savedWebState;

    /**
     * Assigned only when the notice check runs, so it stays null for Portuguese locales.
     */
    public SharedPreferences prefs = null;

    /**
     * These parts are joined in onCreateView into the home address. Some are used twice, and the
     * empty ones add nothing.
     */
    public final String urlPart1 = "h";
    public final String urlPart2 = "t";
    public final String urlPart3 = "p";
    public final String urlPart4 = "s";
    public final String urlPart5 = "/";
    public final String urlPart6 = "";
    public final String urlPart7 = "g";
    public final String urlPart8 = "a";
    public final String urlPart9 = "m";
    public final String urlPart10 = "";
    public final String urlPart11 = "e";
    public final String urlPart12 = "p";
    public final String urlPart13 = "o";
    public final String urlPart14 = "";
    public final String urlPart15 = "example";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        onCreate(savedInstanceState);
        View inflate = inflater.inflate(R.layout.fragment_home, container, false);

        // confere se as views obrigatórias existem no layout
        int missingId = 0;
        WebView webViewChild = null;
        if (ViewLookup.findChild(inflate, R.id.home_top) == null) {
            missingId = R.id.home_top;
        } else if ((webViewChild = (WebView) ViewLookup.findChild(inflate, R.id.webView)) == null) {
            missingId = R.id.webView;
        } else if (ViewLookup.findChild(inflate, R.id.home_view_1) == null) {
            missingId = R.id.home_view_1;
        } else if (ViewLookup.findChild(inflate, R.id.home_view_2) == null) {
            missingId = R.id.home_view_2;
        } else if (ViewLookup.findChild(inflate, R.id.home_view_3) == null) {
            missingId = R.id.home_view_3;
        } else if (ViewLookup.findChild(inflate, R.id.home_view_4) == null) {
            missingId = R.id.home_view_4;
        } else if (ViewLookup.findChild(inflate, R.id.progress_bar) == null) {
            missingId = R.id.progress_bar;
        } else if (ViewLookup.findChild(inflate, R.id.layout_loading) == null) {
            missingId = R.id.layout_loading;
        }
        if (missingId != 0) {
            String resourceName = inflate.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        ConstraintLayout root = (ConstraintLayout) inflate;
        // The WebView is stored as the pair's second element and read back from there below.
        binding = new ViewPair(root, webViewChild);
        Context context = root.getContext();


        // getLanguage returns a code such as "pt" or "en". Any code containing "pt" skips the
        // notice, while "en" reaches the first-access check.
        String currentLang = context.getResources().getConfiguration().locale.getLanguage();
        if (!currentLang.contains("pt")) {
            prefs = context.getSharedPreferences("primeiroAcesso", Context.MODE_PRIVATE);
            boolean primeiraExecucao = prefs.getBoolean("primeiroAcesso", true); // padrão = true

            if (primeiraExecucao) {

                // The flag is written before the dialog shows, so the notice appears at most once
                // even if the app closes while it is open. apply saves asynchronously.
                prefs.edit().putBoolean("primeiroAcesso", false).apply();

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                // The fragment's cached inflater is reused. When it is unset, one is created
                // through onGetLayoutInflater and cached for later calls.
                LayoutInflater inflaterAlertDialog = layoutInflater;
                if (inflaterAlertDialog == null) {
                    inflaterAlertDialog = onGetLayoutInflater(null);
                    layoutInflater = inflaterAlertDialog;
                }
                View view = inflaterAlertDialog.inflate(R.layout.dialog_notice, null);
                builder.setTitle("Important Message:")
                        .setIcon(R.drawable.ic_notice)
                        .setView(view)
                        .setCancelable(false)
                        .setNeutralButton("OK", new ClickAction(0));
                AlertDialog alert = builder.create();
                alert.show();
            }
        }

        
        LinearLayout layoutLoading = root.findViewById(R.id.layout_loading); //view no inicio
        ProgressBar progressBar = root.findViewById(R.id.progress_bar); //barra de loading

        //cor progressbar

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            progressBar.setIndeterminateTintList(
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.progress_tint))
            );
        }

        webView = (WebView) binding.second;

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSaveFormData(true);
        settings.setBlockNetworkImage(false);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setLoadsImagesAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // With wide viewport off, the page is laid out to the WebView's width.
        settings.setUseWideViewPort(false);
        settings.setDefaultFontSize(19);
        // Replaces the default user agent, so every request the WebView makes sends this fixed
        // string.
        settings.setUserAgentString("Mozilla/5.0 (Linux; Android 16; QD4A.230905.021) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/140.0.7327.5 Mobile Safari/537.36");
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // From Lollipop, third-party cookies must be enabled per WebView. Earlier versions use
        // CookieSyncManager to sync the cookie store instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptCookie(true);
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        } else {
            CookieManager.getInstance().setAcceptCookie(true);
            CookieSyncManager.getInstance().sync();
        }

        // Shown before loading begins. The key, page and download listeners all receive this same
        // layout.
        layoutLoading.setVisibility(View.VISIBLE);

        //endereço montado a partir das partes
        final String homeAddress = urlPart1+urlPart2+urlPart2+urlPart3+urlPart4+":"+urlPart5+urlPart5+urlPart6+urlPart7+
                urlPart8+urlPart9+urlPart10+urlPart11+urlPart12+urlPart13+urlPart12+urlPart14+"."
                +urlPart15+urlPart10+urlPart6+urlPart5;

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // With saved state, the history and current page come back and the home address is not
        // loaded again. Only the first creation loads it.
        if (savedWebState != null) {
            // restaurar pilha de histórico
            webView.restoreState(savedWebState);
        } else {
            // primeira vez carregando
            webView.loadUrl(homeAddress);
        }

        webView.setWebChromeClient(new WebChromeClient());
        webView.setOnKeyListener(new WebKeyListener(this, layoutLoading));
        HomeWebViewClient webViewClient = new HomeWebViewClient(this, layoutLoading, webView);
        webView.setWebViewClient(webViewClient);
        // The client gets the same assembled address used for the first load.
        webViewClient.homeUrl = homeAddress;

        //para download de arquivos
        webView.setDownloadListener(new WebDownloadListener(this, layoutLoading, root));

        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Marks that the WebView was rebuilt, so the next onResume may load pendingUrl.
        needsReload = true;
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        //reload url address || loadUrl
        if (needsReload) {
            if (pendingUrl != null) {
                webView.loadUrl(pendingUrl);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // webView is null until the first onCreateView. Each pause replaces the saved bundle with
        // a fresh one.
        if (webView != null) {
            savedWebState = new Bundle();
            webView.saveState(savedWebState);
        }
        needsReload = false;
    }
}
