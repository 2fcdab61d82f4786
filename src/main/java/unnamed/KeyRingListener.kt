/*
 * A group call session's key listener: installs a frame key at its ring index in the session's
 * shared key provider, where every cryptor of the session finds it.
 */
package unnamed

internal class KeyRingListener(private val session: Session) : (Int, ByteArray) -> Unit {
    override fun invoke(index: Int, key: ByteArray) {
        session.keyProvider.setSharedKey(index, key)
    }
}
