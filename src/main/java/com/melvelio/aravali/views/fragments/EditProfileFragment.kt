package com.melvelio.aravali.views.fragments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.callbacks.DispatchCallback
import app.config.PermissionRequester
import com.melvelio.aravali.R

/**
 * Edits the profile picture. The camera button asks for the camera permission; once granted, the
 * camera writes the picture to [imageUri] and the picture is shown when the camera returns.
 */
class EditProfileFragment : BaseFragment2() {
    var imageUri: Uri? = null
    private lateinit var permissionHandler: PermissionRequester

    val cameraResultData: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                view?.findViewById<ImageView>(R.id.ivProfile)?.setImageURI(imageUri)
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_edit_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        permissionHandler = PermissionRequester(requireContext())
        permissionHandler.permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionHandler.onPermissionsResult(it) }
        view.findViewById<View>(R.id.btnCamera)?.setOnClickListener {
            permissionHandler.requestPermissions(arrayOf(Manifest.permission.CAMERA), DispatchCallback(this, 13))
        }
    }
}
