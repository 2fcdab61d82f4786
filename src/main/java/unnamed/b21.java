/*
 * A registration that can be undone (kotlinx's DisposableHandle under its obfuscated name).
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public interface b21 extends DisposableHandle {
}
