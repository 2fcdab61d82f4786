/*
 * FileSystemBase backed by java.nio.file that provides atomic moves and metadata reads. Any
 * failure the methods do not map themselves is rethrown unchecked through sneakyThrow, so callers
 * get the original checked exception without a throws clause.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class NioFileSystem extends FileSystemBase {
   /**
    * Returns null for a zero time, so an epoch-zero timestamp reads as unknown, while 1500 ms
    * stays 1500.
    */
   public static Long toNullableMillis(FileTime time) {
      long millis = time.toMillis();
      return millis != 0L ? millis : null;
   }

   @Override
   public final void move(DiskFile source, DiskFile destination) {
      try {
         try {
            Path sourcePath = Paths.get(source.file.getPath());
            Path destinationPath = Paths.get(destination.file.getPath());
            Files.move(sourcePath, destinationPath, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            return;
         } catch (NoSuchFileException e) {
            // A missing source surfaces as FileNotFoundException, which the outer catch then
            // rethrows unchecked.
            throw new FileNotFoundException(e.getMessage());
         } catch (UnsupportedOperationException e) {
            IoFailures.fail("atomic move not supported");
            return;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final FileMetadata metadata(DiskFile diskFile) {
      try {
         Path path = Paths.get(diskFile.file.getPath());
         BasicFileAttributes attributes;
         try {
            // NOFOLLOW_LINKS makes a symbolic link describe itself, not its target, so
            // isSymbolicLink can be seen and the size is the link's own.
            LinkOption[] options = {LinkOption.NOFOLLOW_LINKS};
            attributes = Files.readAttributes(path, BasicFileAttributes.class, options);
         } catch (FileSystemException e) {
            // Any FileSystemException, such as a path that does not exist, gives null instead of
            // an error.
            return null;
         }

         Path symlinkTarget;
         if (attributes.isSymbolicLink()) {
            symlinkTarget = Files.readSymbolicLink(path);
         } else {
            symlinkTarget = null;
         }

         boolean isRegular = attributes.isRegularFile();
         boolean isDir = attributes.isDirectory();
         DiskFile target;
         if (symlinkTarget != null) {
            String separator = DiskFile.SEPARATOR;
            target = DiskFiles.of(symlinkTarget.toString());
         } else {
            target = null;
         }

         Long size = attributes.size();
         FileTime creationTime = attributes.creationTime();
         // A null time and a time of 0 ms both give a null field; a last-access time of 0 ms, for
         // example, gives accessed null.
         Long created = creationTime != null ? toNullableMillis(creationTime) : null;
         FileTime modifiedTime = attributes.lastModifiedTime();
         Long modified = modifiedTime != null ? toNullableMillis(modifiedTime) : null;
         FileTime accessTime = attributes.lastAccessTime();
         Long accessed = accessTime != null ? toNullableMillis(accessTime) : null;
         return new FileMetadata(isRegular, isDir, target, size, created, modified, accessed);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final String toString() {
      return "NioSystemFileSystem";
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to the inferred type parameter is unchecked and erased, so any Throwable passes
      // through. The RuntimeException return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
