/*
 * Instance factory with two modes picked by kind. Kind 0 reads one platform fact through the
 * Context in the container, chosen by the payload's kind code, and wraps it with libraryName in a
 * LibraryVersion. Any other kind builds the payload ComponentDefinition's instance inside a trace
 * section named libraryName.
 */
package app.version;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import components.ComponentDefinition;
import components.InstanceFactory;

import shared.TouchIdBinding;

import support.KindHolder;

public final class PlatformInfoComponent implements InstanceFactory {
    public final int kind;
    public final String libraryName;
    public final Object payload;

    @Override
    public final Object create(TouchIdBinding container) {
        int kind = this.kind;
        Object payload = this.payload;
        String libraryName = this.libraryName;

        switch (kind) {
            case 0:
                // The payload is cast to DoneFilter and read as a KindHolder for its code. Codes
                // 13, 14 and 15 select target SDK, minimum SDK and device type; every other code
                // selects the installer.
                DoneFilter doneFilter = (DoneFilter) payload;
                Context context = (Context) container.get(Context.class);
                // Stays empty whenever a fact is unavailable, so the LibraryVersion always gets a
                // non-null version.
                String s = "";
                switch (((KindHolder) doneFilter).kind) {
                    case 13:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            s = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    case 14:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        // minSdkVersion exists only on API 24 and up, so older devices report an
                        // empty string.
                        if (applicationInfo2 != null && Build.VERSION.SDK_INT >= 24) {
                            s = String.valueOf(applicationInfo2.minSdkVersion);
                        }
                        break;
                    case 15:
                        int sdkVersion = Build.VERSION.SDK_INT;
                        PackageManager packageManager = context.getPackageManager();
                        // The checks stop at the first match, so a device reporting both tv and
                        // watch yields "tv". A device matching none of the features yields the
                        // empty string.
                        if (packageManager.hasSystemFeature("android.hardware.type.television")) {
                            s = "tv";
                        } else if (packageManager.hasSystemFeature("android.hardware.type.watch")) {
                            s = "watch";
                        } else if (sdkVersion >= 23 && packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                            s = "auto";
                        } else if (sdkVersion >= 26 && packageManager.hasSystemFeature("android.hardware.type.embedded")) {
                            s = "embedded";
                        }
                        break;
                    default:
                        // A null installer name leaves the value empty; otherwise the name goes
                        // through safeValue before use.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            s = FirebaseCommonRegistrar.safeValue(installerPackageName);
                        }
                        break;
                }
                return new LibraryVersion(libraryName, s);

            default:
                ComponentDefinition componentDefinition = (ComponentDefinition) payload;
                try {
                    Trace.beginSection(libraryName);
                    return componentDefinition.factory.create(container);
                } finally {
                    Trace.endSection();
                }
        }
    }

    public PlatformInfoComponent(String libraryName, int kind, Object payload) {
        this.kind = kind;
        this.libraryName = libraryName;
        this.payload = payload;
    }
}
