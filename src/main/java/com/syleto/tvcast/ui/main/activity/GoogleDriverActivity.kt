/*
 * Lets the user sign in with a Google account, browse Drive folders and download a chosen file
 * into a tvcast folder on external storage. Sign-in comes either from the button's result launcher
 * or from startSignInForResult with request 1000. Both paths feed updateAccountUi, which switches
 * the screen between its signed-out and signed-in views, builds the Drive service on the view
 * model and opens the top level. The view model holds the shared state: the signed-in account, the
 * Drive service, the folder stack and the listed items. Folder taps and Back move through that
 * stack, while file taps download in the view model's scope behind a waiting dialog.
 */
package com.syleto.tvcast.ui.main.activity

import app.callbacks.GoogleDriverClickListener
import app.callbacks.MediaItemBinding
import android.content.Intent
import android.os.Environment
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isGone
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.media4.MediaAdapter
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.OnSuccessListener
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import com.google.api.services.drive.model.File
import com.syleto.tvcast.model.model.FileModel
import com.syleto.tvcast.model.service.DriveFileService2
import com.syleto.tvcast.model.service.isFolder
import com.syleto.tvcast.model.service.isParentFolder
import com.syleto.tvcast.ui.main.fragment.WaitingDialogFragment
import com.syleto.tvcast.ui.main.viewmodel.GoogleDriverViewModel
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.GoogleDriveBinding
import extensions.showDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.api.client.json.gson.GsonFactory
import extensions.setGone
import extensions.runDelayed

@AndroidEntryPoint
class GoogleDriverActivity : Hilt_GoogleDriverActivity<GoogleDriveBinding, GoogleDriverViewModel>(GoogleDriverViewModel::class) {

    /**
     * Registered when the activity is constructed, since result launchers must exist before the
     * activity starts. Only a successful result refreshes the UI, so a failed sign-in leaves the
     * screen unchanged.
     */
    val signInLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            GoogleSignIn.getSignedInAccountFromIntent(result.data)
                .addOnSuccessListener { updateAccountUi(it) }
        }

    /**
     * Created on first use and reused for every download, so each show is paired with one dismiss
     * in onDownloaded.
     */
    val waitingDialog: WaitingDialogFragment by lazy {
        WaitingDialogFragment()
    }

    var selectedFile: FileModel? = null

    override fun getLayoutId() = R.layout.activity_gg_driver

    override fun getCastButton(): AppCompatImageView = binding.toolbar.ivCast

    override fun initView() {
        with(binding) {
            toolbar.backButton.setOnClickListener { onBack() }
            toolbar.titleView.text = getString(R.string.driver)
            ivMore.setOnClickListener(GoogleDriverClickListener(this@GoogleDriverActivity, 1))

            btnSignIn.setOnClickListener {
                signInLauncher.launch(createSignInClient().signInIntent)
            }
        }

        with(binding) {
            rvAccounts.layoutManager = LinearLayoutManager(this@GoogleDriverActivity)
            rvAccounts.adapter =
                MediaAdapter(this@GoogleDriverActivity, MediaItemBinding(this@GoogleDriverActivity))
        }

        // Restores a session from an earlier sign-in; with null the sign-in button stays visible.
        val account = GoogleSignIn.getLastSignedInAccount(this)
        updateAccountUi(account)
    }

    /**
     * Builds a client that asks for read-only Drive access plus the email address; both sign-in
     * paths build a new client each time.
     */
    fun createSignInClient(): GoogleSignInClient {
        val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestScopes(
                Scope("https://www.googleapis.com/auth/drive.readonly")
            )
            .requestEmail()
            .build()
        return GoogleSignIn.getClient(this, signInOptions)
    }

    fun openFile(file: File) {
        // A folder entry with an id is a real folder and is opened. One without an id goes up a
        // level: the top of folderStack is popped and whatever is then on top is opened. For
        // example, stack [A, B] opens A, and stack [A] opens null, the same value used for the top
        // level after sign-in.
        if (file.isFolder()) {
            if (file.id != null)
                viewModel.openFolder(file)
            else {
                viewModel.folderStack.removeLastOrNull()
                viewModel.openFolder(viewModel.folderStack.lastOrNull())
            }
        } else {
            waitingDialog.showDialog(supportFragmentManager)
            // Called from the download thread or after a delay, so the dismiss is posted to the UI
            // thread. Whatever it is given, including null, it only closes the dialog.
            val onDownloaded: (java.io.File?) -> Unit = { _ ->
                runOnUiThread {
                    waitingDialog.dismiss()
                }
            }
            val service = viewModel.driveService
            // If updateAccountUi has not built a service yet, the dialog closes at once.
            if (service == null) {
                onDownloaded(null)
            } else {
                val absolutePath = Environment.getExternalStorageDirectory().absolutePath
                val baseDir = java.io.File("$absolutePath/tvcast")
                val destination = java.io.File(baseDir, "${file.name}")
                // The destination must resolve inside baseDir. A name such as ../x canonicalizes
                // outside it, so nothing is downloaded and the dialog just closes.
                if (!destination.canonicalPath.startsWith(baseDir.canonicalPath + java.io.File.separator)) {
                    onDownloaded(null)
                } else if (destination.exists()) {
                    // Already downloaded: hand back the local copy
                    runDelayed(500L) {
                        onDownloaded(destination)
                    }
                } else {
                    // The blocking download runs on the IO dispatcher in the view model's scope,
                    // so it is tied to the view model's lifetime rather than this activity's.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        onDownloaded(service.downloadFile(file.id, destination.path))
                    }
                }
            }
        }
    }

    /** The account menu's sign-in (change account): the icon's sign-in with request 1000. */
    fun startSignIn() = startSignInForResult()

    /**
     * Uses the older result API, so its answer arrives in onActivityResult under request code
     * 1000.
     */
    fun startSignInForResult() {
        startActivityForResult(createSignInClient().signInIntent, 1000)
    }

    fun updateAccountUi(account: GoogleSignInAccount?) {
        // The button's visibility decides the rest: the list, the signed-in text and the more icon
        // are set to the opposite of it. The following lines read the button's state, so they must
        // come after this one.
        binding.btnSignIn.setGone(account?.account != null)
        binding.rvAccounts.setGone(!binding.btnSignIn.isGone)
        binding.tvEmpty.setGone(!binding.btnSignIn.isGone)

        binding.tvEmpty.text =
            getString(R.string.you_are_login_as_s, account?.account?.name)
        binding.ivMore.setGone(!binding.btnSignIn.isGone)

        // Stored even when null, so a null result clears the account held by the view model.
        viewModel.signedInAccount = account
        if (account != null) {
            val context = viewModel.context
            // The credential is bound to the signed-in Android account and authorizes each Drive
            // request.
            val credential = GoogleAccountCredential.usingOAuth2(
                context,
                listOf(DriveScopes.DRIVE_FILE),
            ).apply {
                selectedAccount = account.account
            }
            val httpTransport = NetHttpTransport()

            // When a drive.root.url system property is set, it replaces the API root URL. The
            // built client is wrapped in DriveFileService2 and kept on the view model for later
            // listing and downloads.
            viewModel.driveService = Drive.Builder(httpTransport, GsonFactory.getDefaultInstance(), credential)
                .setApplicationName(viewModel.context.getString(R.string.app_name))
                .apply { System.getProperty("drive.root.url")?.let { setRootUrl(it) } }
                .build()
                .let { DriveFileService2(it) }

            // Passing null asks the view model for the top level, because a fresh sign-in starts
            // there.
            viewModel.openFolder(null)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only the sign-in started by startSignInForResult(); a failure is ignored and
        // leaves the UI as it was.
        if (requestCode == 1000) {
            GoogleSignIn.getSignedInAccountFromIntent(data)
                .addOnSuccessListener(object : OnSuccessListener<GoogleSignInAccount> {
                    override fun onSuccess(result: GoogleSignInAccount?) {
                        updateAccountUi(result)
                    }
                })
                .addOnFailureListener {

                }
        }
    }

    override fun onBack() {
        // Back climbs one folder level while the first listed entry is the parent-folder entry.
        // Otherwise the default back handling runs.
        if ((viewModel.items.firstOrNull() as? File)?.isParentFolder() == true) {
            (viewModel.items.firstOrNull() as? File)?.let {
                // Handled as a tap on that entry, so openFile decides which folder to open.
                openFile(it)
            }
        } else {
            handleBackPress()
        }
    }
}
