/*
 * Base for AppCompat screens that ask for one runtime permission at a time and receive AdsHelper
 * callbacks. checkPermision calls back at once when the permission is already held. Otherwise it
 * saves the request code, denied message and callback, and onRequestPermissionsResult later uses
 * them to route the system's answer. Only one pending request is remembered, so a second request
 * made before the first answers replaces its callback.
 */
package com.ixtedex.slide.show;

import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ixtedex.slide.show.helpers.AdsHelper;

public abstract class MasterAppCombatActivity extends AppCompatActivity implements AdsHelper.AdsHelperListener {

    public interface IPermissionInterface {
        void permissionAllowed();

        void permissionDenied();
    }

    private int permissionRequestCode;
    private String permissionDeniedMessage;
    private IPermissionInterface permissionCallback;

    public void checkPermision(String permission, int requestCode, String rationale, String deniedMessage, IPermissionInterface callback) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.permissionAllowed();
            return;
        }
        // Saved only when asking, so an already granted permission leaves an earlier request's
        // fields as they were.
        permissionRequestCode = requestCode;
        permissionDeniedMessage = deniedMessage;
        permissionCallback = callback;
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            Toast.makeText(this, rationale, Toast.LENGTH_LONG).show();
        }
        ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != permissionRequestCode) {
            return;
        }
        // Only one permission was asked for, so only the first result counts; an empty array,
        // which Android gives when the request is interrupted, counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            permissionCallback.permissionAllowed();
        } else {
            Toast.makeText(this, permissionDeniedMessage, Toast.LENGTH_LONG).show();
            permissionCallback.permissionDenied();
        }
    }

    public int getRes(String name) {
        // getIdentifier returns 0 when no drawable of that name exists in this package.
        return getResources().getIdentifier(name, "drawable", getPackageName());
    }

    @Override
    public void onInterstitialClosed(String action) {
    }
}
