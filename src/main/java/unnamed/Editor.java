/*
 * Tracks one cache entry under a key, with two clean files and two temporary dirty files named
 * from that key. newSnapshot returns a Snapshot only while the entry is readable, has no current
 * editor and has no errors, and only if the cache's validator accepts every clean file.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class Editor {
   public EditorHandle currentEditor;
   public int successCount;
   public final long[] lengths;
   public final String key;
   public final DiskLruCache cache;
   public final ArrayList<DiskFile> cleanFiles;
   public final ArrayList<DiskFile> dirtyFiles;
   public boolean readable;
   public boolean hasErrors;

   public Editor(DiskLruCache cache, String key) {
      this.cache = cache;
      this.key = key;
      this.lengths = new long[2];
      this.cleanFiles = new ArrayList<>(2);
      this.dirtyFiles = new ArrayList<>(2);
      // Names are the key, a dot and the slot index, plus ".tmp" for the dirty copy; key "abc"
      // gives "abc.0", "abc.0.tmp", "abc.1" and "abc.1.tmp". Cutting back to truncateTo (key
      // length plus one) resets the builder for the next slot.
      StringBuilder fileBuilder = (new StringBuilder(key)).append('.');
      int truncateTo = fileBuilder.length();

      for(int i = 0; i < 2; ++i) {
         fileBuilder.append(i);
         this.cleanFiles.add(this.cache.fileSystem.file(fileBuilder.toString()));
         fileBuilder.append(".tmp");
         this.dirtyFiles.add(this.cache.fileSystem.file(fileBuilder.toString()));
         fileBuilder.setLength(truncateTo);
      }

   }

   public final Snapshot newSnapshot() {
      if (this.readable && this.currentEditor == null && !this.hasErrors) {
         DiskLruCache cache = this.cache;
         for (DiskFile file : this.cleanFiles) {
            if (cache.validator.isValid(file)) {
               continue;
            }

            // A clean file is missing: drop the entry and hand out no snapshot.
            try {
               cache.complete(this);
            } catch (IOException e) {
            }

            return null;
         }

         ++this.successCount;
         return new Snapshot(cache, this);
      } else {
         return null;
      }
   }
}
