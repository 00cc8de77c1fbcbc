/*
 * Lists the files in a downloads folder, shows an empty-state layout when there are none, and
 * opens a chosen file with another app. onCreateView inflates and checks the layout and keeps the
 * root, list and empty views in binding. onViewCreated then resolves the folder, fills the shared
 * files list, attaches the adapter and sets the empty state. refreshFiles and updateEmptyState
 * both read binding, so they only work between onViewCreated and onDestroyView. openFile builds a
 * view intent for one file and, for jar files, limits it to EMULATOR_PACKAGE.
 */
package com.talnovo.app.ui.downloads;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.lifecycle.V_2;
import androidx.lifecycle.W_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnovo.app.HomeStart;
import com.talnovo.app.R;

import common.ClassNames;
import common.HeaderBinding;

import app.downloads.list.BackKeyListener;
import app.downloads.list.DownloadsViewModel;
import app.downloads.list.FileListAdapter;
import app.state.Extras;

import fragment.BaseFragment;
import fragment.FragmentHost;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import ref.Holder;

import runtime.Checks;
import runtime.TypeRef;
import runtime.TypeRefs;

import viewmodel.ModelProvider;

import views.ViewLookup;

import viewtriples.ViewTriple;

public class DownloadsFragment extends BaseFragment {

    /** The emulator app that opens .jar files. */
    public static final String EMULATOR_PACKAGE = "ru.playsoftware.j2meloader";

    /**
     * Holds the root as first, the RecyclerView as second and the empty layout as third. It is set
     * in onCreateView and nulled in onDestroyView.
     */
    public ViewTriple binding;
    public FileListAdapter adapter;
    /**
     * The adapter is given this same list instance, so it is cleared and refilled in place and
     * never replaced. notifyDataSetChanged then shows the new contents.
     */
    public final ArrayList<File> files = new ArrayList<>();
    /**
     * Resolved in onViewCreated. It can be null on Q and later when getExternalFilesDir has no
     * storage to return.
     */
    public File downloadsDir;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // obtém o ViewModel da tela
        W_2 store = getViewModelStore();
        V_2 factory = getViewModelFactory();
        Extras extras = getViewModelExtras();
        Checks.checkNotNull("factory", factory);
        ModelProvider provider = new ModelProvider(store, factory, extras);
        TypeRef modelType = TypeRefs.of(DownloadsViewModel.class);
        String modelName = ClassNames.qualifiedName(modelType);
        if (modelName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The call creates or fetches DownloadsViewModel in the store, but the result is not kept.
        provider.get(modelType, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modelName));

        View inflate = inflater.inflate(R.layout.fragment_downloads, container, false);

        // confere se as views obrigatórias existem no layout
        int missingId = 0;
        RecyclerView recyclerView = null;
        LinearLayout emptyState = null;
        View headerContainer = null;
        // Each found view is stored as it is checked, so the typed list and empty views can go
        // into binding without a second lookup.
        if ((recyclerView = (RecyclerView) ViewLookup.findChild(inflate, R.id.recycler_files)) == null) {
            missingId = R.id.recycler_files;
        } else if ((emptyState = (LinearLayout) ViewLookup.findChild(inflate, R.id.layout_empty)) == null) {
            missingId = R.id.layout_empty;
        } else if ((headerContainer = ViewLookup.findChild(inflate, R.id.header_container)) == null) {
            missingId = R.id.header_container;
        }
        if (missingId != 0) {
            String resourceName = inflate.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        HeaderBinding.bind(headerContainer);
        ConstraintLayout root = (ConstraintLayout) inflate;
        binding = new ViewTriple(root, recyclerView, emptyState, 10);
        return root;
    }

    @Override
    public final void onViewCreated(View view) {

        //ativar keylistener para o fragmento
        requireView().setFocusableInTouchMode(true);
        // The view must be focusable in touch mode before requestFocus succeeds. Without focus,
        // the key listener set below receives no key events.
        fragmentView.requestFocus();

        TextView headerTitle = view.findViewById(R.id.header_title);
        headerTitle.setText("Downloads");

        fragmentView.setOnKeyListener(new BackKeyListener(this));

        // Busca a pasta de Download do celular
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Q on, the app-specific downloads folder under external files is used.
            downloadsDir = requireContext().getExternalFilesDir(
                    Environment.DIRECTORY_DOWNLOADS
            );
        } else {
            // Before Q, a fixed subfolder under the external storage root is used.
            downloadsDir = new File(
                    Environment.getExternalStorageDirectory(),
                    "GamePop/Download"
            );
        }

        // A null or missing folder, or a null listing, leaves the list empty, and the empty state
        // is then shown. The list outlives the view, so it is emptied first.
        files.clear();
        if (downloadsDir != null && downloadsDir.exists()) {
            File[] arquivos = downloadsDir.listFiles();
            if (arquivos != null) {
                files.addAll(Arrays.asList(arquivos));
            }
        }

        RecyclerView recyclerView = (RecyclerView) binding.second;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter shares files with this fragment and gets a Holder wrapping the fragment.
        adapter = new FileListAdapter(getContext(), files, new Holder(this));
        recyclerView.setAdapter(adapter);
        // Runs after the adapter is set, so the right view is shown from the first frame of
        // content.
        updateEmptyState();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping binding releases the views. Any later call to updateEmptyState or refreshFiles
        // would fail on the null binding.
        binding = null;
    }

    //open file
    public final void openFile(File file, boolean isJar) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

        if (mimeType == null) {
            mimeType = "*/*";
        }

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri downloadedFile = null;

            if(isJar) {
                intent.setPackage(EMULATOR_PACKAGE);
            }

            // From N on, passing a file URI in an intent throws, so a content URI is made through
            // FileProvider with the authority package name plus ".provider". The read-grant flag
            // lets the receiving app open it. setFlags replaces any flags already on the intent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Obtenha a URI usando FileProvider
                downloadedFile = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", file);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(downloadedFile, mimeType);
            } else {
                // Fallback para versões antigas onde Uri.fromFile é aceito sem FileProvider
                downloadedFile = Uri.fromFile(file);
                intent.setDataAndType(downloadedFile, mimeType);
            }

            FragmentHost host = this.host;
            // A detached fragment has no context to start from. The exception thrown here is
            // caught below like any other launch failure.
            if (host == null) {
                throw new IllegalStateException("Fragment " + this + " not attached to Activity");
            }
            // startActivity throws when no app can handle the intent. getUriForFile also throws
            // when the file lies outside the provider's paths. Both cases land in the catch.
            host.context.startActivity(intent, null);

        } catch (Exception e) {
            // A failed jar launch shows a guide dialog, and any other failure shows a short toast.
            if(isJar) {
                // Caixa de dialogo com orientações
                String title = getString(R.string.guide_title);
                String message = getString(R.string.guide_message);
                HomeStart.showDialog(getContext(), title, message);
            }else
            {
                Toast.makeText(getContext(), R.string.toast_no_app, Toast.LENGTH_SHORT).show();
            }
        }
    }

    //refresh files
    public final void refreshFiles() {
        // Clears and relists the folder on every call, then notifies the adapter of the whole
        // change, because items may have been added or removed anywhere.
        files.clear();
        File[] arquivos = downloadsDir.listFiles();
        if (arquivos != null) {files.addAll(Arrays.asList(arquivos));}
        adapter.notifyDataSetChanged();
        updateEmptyState();
    }

    //verifica se existem arquivos / se não existir arquivos
    public final void updateEmptyState() {
        LinearLayout emptyState = (LinearLayout) binding.third;

        // Exactly one of the empty layout and the list is visible. GONE also frees the hidden
        // view's space.
        if (files.isEmpty()) {
            emptyState.setVisibility(View.VISIBLE);
            ((RecyclerView) binding.second).setVisibility(View.GONE);
        } else {
            emptyState.setVisibility(View.GONE);
            ((RecyclerView) binding.second).setVisibility(View.VISIBLE);
        }
    }
}
