package android.support.v4.media;

/**
 * What PackageUidPidKey and RemoteUserInfoKey stand for: a key for a media session's remote user.
 */
interface RemoteUserInfoImpl {
}
