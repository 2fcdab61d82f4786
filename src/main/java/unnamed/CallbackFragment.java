/*
 * Passes an Android Fragment's lifecycle on to FragmentCallback objects, which are the values of a
 * map held in registry.value. onCreate gives each callback the nested Bundle saved under its map
 * key. onStart marks each callback as started and refreshes it, onResume refreshes it again, and
 * onStop stops it. Each handler calls the Fragment's own method first, then walks the map.
 */
package unnamed;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class CallbackFragment extends Fragment {
    /**
     * registry.value is cast to a Map in every handler. Its keys are the Bundle keys read in
     * onCreate, so a callback must be in the map before onCreate runs to get its saved state.
     */
    public final ObjectHolder registry = new ObjectHolder((byte) 7);

    static {
        new WeakHashMap<>();
    }

    @Override // android.app.Fragment
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        super.dump(str, fileDescriptor, printWriter, strArr);
        Iterator it = ((Map) this.registry.value).values().iterator();
        while (it.hasNext()) {
            ((FragmentCallback) it.next()).getClass();
        }
    }

    @Override // android.app.Fragment
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Iterator it = ((Map) this.registry.value).values().iterator();
        while (it.hasNext()) {
            ((FragmentCallback) it.next()).getClass();
        }
    }

    @Override // android.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When there is no saved state, as on first creation, every callback gets restore(null). A
        // key with no nested bundle also gives null from getBundle.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.registry.value).entrySet()) {
            ((FragmentCallback) entry.getValue()).restore(bundle != null ? bundle.getBundle((String) entry.getKey()) : null);
        }
    }

    @Override // android.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        Iterator it = ((Map) this.registry.value).values().iterator();
        while (it.hasNext()) {
            ((FragmentCallback) it.next()).getClass();
        }
    }

    @Override // android.app.Fragment
    public final void onResume() {
        super.onResume();
        Iterator it = ((Map) this.registry.value).values().iterator();
        // refresh runs on every resume, after onStart has already set the started flag.
        while (it.hasNext()) {
            ((FragmentCallback) it.next()).refresh();
        }
    }

    @Override // android.app.Fragment
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        if (bundle == null) {
            return;
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.registry.value).entrySet()) {
            Bundle bundle2 = new Bundle();
            ((FragmentCallback) entry.getValue()).getClass();
            bundle.putBundle((String) entry.getKey(), bundle2);
        }
    }

    @Override // android.app.Fragment
    public final void onStart() {
        super.onStart();
        Iterator it = ((Map) this.registry.value).values().iterator();
        while (it.hasNext()) {
            // started is set before refresh, so refresh runs with the flag already true.
            FragmentCallback callback = (FragmentCallback) it.next();
            callback.started = true;
            callback.refresh();
        }
    }

    @Override // android.app.Fragment
    public final void onStop() {
        super.onStop();
        Iterator it = ((Map) this.registry.value).values().iterator();
        // Each callback's stop runs after the Fragment's own onStop has finished.
        while (it.hasNext()) {
            ((FragmentCallback) it.next()).stop();
        }
    }
}
