/*
 * Identifies a remote media user by package name, uid and pid, so that two keys built from the
 * same three values compare equal and hash alike and can serve as map or set keys.
 */
package android.support.v4.media;

import android.support.v4.util.ObjectsCompat;
import android.text.TextUtils;

class PackageUidPidKey implements RemoteUserInfoImpl {
    private int pid;
    private String packageName;
    private int uid;

    PackageUidPidKey(String string, int n, int n2) {
        this.packageName = string;
        this.uid = n;
        this.pid = n2;
    }

    @Override
    public boolean equals(Object object) {
        boolean bl = true;
        if (this == object) {
            return true;
        }
        if (!(object instanceof PackageUidPidKey)) {
            return false;
        }
        PackageUidPidKey other = (PackageUidPidKey) object;
        // TextUtils.equals treats two null package names as equal, so a key with no package still
        // matches another null-package key that has the same uid and pid.
        if (!TextUtils.equals(this.packageName, other.packageName) || this.uid != other.uid || this.pid != other.pid) {
            bl = false;
        }
        return bl;
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hash(this.packageName, this.uid, this.pid);
    }
}
