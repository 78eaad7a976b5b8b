/*
 * Wraps a platform MediaSessionManager.RemoteUserInfo built from a package name, uid and pid, and
 * hands equality to that object, so two keys match exactly when their wrapped infos do.
 */
package android.support.v4.media;

import android.media.session.MediaSessionManager;
import android.support.v4.util.ObjectsCompat;

final class RemoteUserInfoKey implements RemoteUserInfoImpl {
    final MediaSessionManager.RemoteUserInfo remoteUserInfo;

    RemoteUserInfoKey(String str, int n, int n2) {
        this.remoteUserInfo = new MediaSessionManager.RemoteUserInfo(str, n, n2);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RemoteUserInfoKey)) {
            return false;
        }
        RemoteUserInfoKey other = (RemoteUserInfoKey) object;
        return this.remoteUserInfo.equals(other.remoteUserInfo);
    }

    @Override
    public int hashCode() {
        // Hashing only the wrapped info keeps hashCode consistent with equals, because equal infos
        // always give equal hashes.
        return ObjectsCompat.hash(this.remoteUserInfo);
    }
}
