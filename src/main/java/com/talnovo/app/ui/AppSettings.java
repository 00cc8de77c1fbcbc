/*
 * Builds the settings screen and supplies a helper that empties a directory tree. onCreateView
 * first gets the screen's AppViewModel from the fragment's store. It then inflates the layout and
 * fails fast if a required view is absent, binds the shared header and attaches CacheClearListener
 * instances to the clean and language buttons. deleteRecursively stands alone and is static, so it
 * needs no fragment instance.
 */
package com.talnovo.app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.V_2;
import androidx.lifecycle.W_2;

import com.talnovo.app.R;

import app.settings.AppViewModel;
import app.settings.CacheClearListener;
import app.state.Extras;

import common.ClassNames;
import common.HeaderBinding;

import fragment.BaseFragment;

import java.io.File;

import runtime.Checks;
import runtime.TypeRef;
import runtime.TypeRefs;

import viewmodel.ModelProvider;

import views.ViewLookup;

public class AppSettings extends BaseFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // obtém o ViewModel da tela
        W_2 store = getViewModelStore();
        V_2 factory = getViewModelFactory();
        Extras extras = getViewModelExtras();
        Checks.checkNotNull("factory", factory);
        ModelProvider provider = new ModelProvider(store, factory, extras);
        TypeRef modelType = TypeRefs.of(AppViewModel.class);
        String modelName = ClassNames.qualifiedName(modelType);
        // qualifiedName gives null for local and anonymous classes, and such classes cannot form a
        // stable key.
        if (modelName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        AppViewModel viewModel = (AppViewModel) provider.get(modelType,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modelName));

        View inflate = inflater.inflate(R.layout.fragment_settings, container, false);

        // confere se as views obrigatórias existem no layout
        int missingId = 0;
        View headerContainer = null;
        if (ViewLookup.findChild(inflate, R.id.btn_language) == null) {
            missingId = R.id.btn_language;
        } else if (ViewLookup.findChild(inflate, R.id.btn_clean_all) == null) {
            missingId = R.id.btn_clean_all;
        } else if (ViewLookup.findChild(inflate, R.id.ads_container) == null) {
            missingId = R.id.ads_container;
        } else if ((headerContainer = ViewLookup.findChild(inflate, R.id.header_container)) == null) {
            missingId = R.id.header_container;
        }
        if (missingId != 0) {
            // getResourceName turns the numeric ID into its full resource name, so the message
            // says which view the layout lacks.
            String resourceName = inflate.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        HeaderBinding.bind(headerContainer);
        ConstraintLayout root = (ConstraintLayout) inflate;

        TextView headerTitle = root.findViewById(R.id.header_title);
        headerTitle.setText("Configurações");

        Button btnCleanAll = root.findViewById(R.id.btn_clean_all);
        LinearLayout adsContainer = root.findViewById(R.id.ads_container);
        WebView webViewPayment = root.findViewById(R.id.webView);
        Button btnLanguageButton = root.findViewById(R.id.btn_language);

        // Both buttons get a CacheClearListener, but the clean button uses the three-argument form
        // that also receives the button itself.
        btnCleanAll.setOnClickListener(new CacheClearListener(this, btnCleanAll, root));

        btnLanguageButton.setOnClickListener(new CacheClearListener(this, root));

        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Null or nonexistent input returns at once. Each plain file found is passed to delete, and
     * subdirectories are descended into first. Directories themselves are never passed to delete.
     */
    public static void deleteRecursively(File file) {
        if (file == null || !file.exists()) return;

        File[] files = file.listFiles();
        // listFiles returns null for a plain file or an unreadable directory, and the loop is then
        // skipped.
        if (files != null) {
            for (File child : files) {
                if (child.isDirectory()) {
                    deleteRecursively(child);
                } else {
                    child.delete();
                }
            }
        }
    }
}
