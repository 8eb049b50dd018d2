/*
 * Creates component instances for a registry in two ways, selected by kind. Kind 0 treats the
 * delegate as a version extractor, reads a value through the Context looked up in the container,
 * and returns it as a LibraryVersion named by traceName. Every other kind treats the delegate as a
 * component definition and runs its factory inside a named system trace section.
 */
package app.platform;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import androidx.appcompat.widget.g4_2;

import app.components.ComponentDefinition;
import app.components.InstanceFactory;
import app.versions.VersionExtractors;

import com.google.firebase.FirebaseCommonRegistrar;

public final class PlatformInfoComponent implements InstanceFactory {
    public final int kind;
    public final Object delegate;
    public final String traceName;

    public PlatformInfoComponent(int kind, Object delegate, String traceName) {
        this.kind = kind;
        this.traceName = traceName;
        this.delegate = delegate;
    }

    @Override
    public final Object create(g4_2 container) {
        int kind = this.kind;
        String traceName = this.traceName;
        Object delegate = this.delegate;
        // Kind 0 builds a library version entry; any other kind runs the wrapped factory inside a trace section.
        switch (kind) {
            case 0: {
                VersionExtractor extractor = (VersionExtractor) delegate;
                Context context = (Context) container.a(Context.class);
                String version;
                // The extractor's own kind picks which value is reported, and every branch falls
                // back to an empty string when that value is unavailable.
                switch (((VersionExtractors) extractor).kind) {
                    case 12: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            // The SDK level is reported as a decimal string, so a target SDK of 34
                            // becomes "34".
                            version = String.valueOf(applicationInfo.targetSdkVersion);
                            break;
                        }
                        version = "";
                        break;
                    }
                    case 13: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            version = String.valueOf(applicationInfo.minSdkVersion);
                            break;
                        }
                        version = "";
                        break;
                    }
                    case 14: {
                        // Feature checks run in order and the first match wins, so a device
                        // declaring both television and watch features reports "tv".
                        int sdkInt = Build.VERSION.SDK_INT;
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            version = "tv";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            version = "watch";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            version = "auto";
                            break;
                        }
                        // The embedded feature is only queried on API 26 or later; older devices
                        // with no other match report an empty string.
                        if (sdkInt >= 26 && context.getPackageManager()
                                .hasSystemFeature("android.hardware.type.embedded")) {
                            version = "embedded";
                            break;
                        }
                        version = "";
                        break;
                    }
                    default: {
                        // The installer package name is null when no installer is recorded, and
                        // then the version is empty; otherwise the name is passed through
                        // FirebaseCommonRegistrar.a.
                        String installerPackageName = context.getPackageManager()
                                .getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            version = FirebaseCommonRegistrar.a(installerPackageName);
                            break;
                        }
                        version = "";
                        break;
                    }
                }
                // traceName doubles as the library name for this entry.
                return new LibraryVersion(traceName, version);
            }
            default: {
                ComponentDefinition component = (ComponentDefinition) delegate;
                try {
                    // endSection runs in the finally block, so the section closes even when the
                    // factory throws and begin and end calls stay paired on this thread.
                    Trace.beginSection(traceName);
                    return component.factory.create(container);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }
}
