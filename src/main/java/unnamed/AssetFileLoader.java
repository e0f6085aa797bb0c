/*
 * Serves two separate roles, and the constructor used decides which one. The first constructor
 * stores an executor, a Diagnostics listener, a session string and a file, and picks a
 * ProfileFormat byte array by SDK level. The second stores text, style, density, fonts,
 * placeholders and a flag, which updateMeasures casts back out to build ParagraphMeasures. Because
 * the fields are typed Object and cast where used, openAsset and postResult work only on
 * first-constructor instances, and updateMeasures works only on second-constructor instances.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.concurrent.Executor;

// The fields hold different values depending on which constructor was used.
public final class AssetFileLoader {
   public Serializable pendingValue;
   public boolean options;
   public final Object executor;
   public final Object listener;
   public Object session;
   public final Object file;
   public final Object keyBytes;
   public Object resolver;

   public AssetFileLoader(AssetManager assets, Executor executor, Diagnostics listener, String session, File file) {
      this.options = false;
      this.executor = executor;
      this.listener = listener;
      this.session = session;
      this.file = file;
      // The result depends on the SDK level: 31 and up gives forApi31, 28 to 30 keep forApi28, 27
      // gives forApi27, 26 gives forApi26, and anything below 26 gives null. For example, SDK 29
      // is neither 26 nor 27 and is not below 28, so it keeps forApi28.
      byte[] version = ProfileFormat.forApi28;
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 31) {
         version = ProfileFormat.forApi31;
      } else if (sdk != 26) {
         if (sdk != 27) {
            if (sdk < 28) {
               version = null;
            }
         } else {
            version = ProfileFormat.forApi27;
         }
      } else {
         version = ProfileFormat.forApi26;
      }

      this.keyBytes = version;
   }

   /**
    * Rebuilds the measures only when none are cached, when the context is a different object from
    * the last one seen, or when the cached measures report stale. Otherwise the cached instance is
    * kept.
    */
   public void updateMeasures(StyleContext context) {
      ParagraphMeasures measures = (ParagraphMeasures)this.session;
      if (measures == null || context != (StyleContext)this.pendingValue || measures.isStale()) {
         this.pendingValue = context;
         StyledText text = (StyledText)this.executor;
         TextStyleSpec style = StyleResolver.resolve((TextStyleSpec)this.listener, context);
         Density density = (Density)this.keyBytes;
         FontResolver fonts = (FontResolver)this.resolver;
         List placeholders = (List)this.file;
         boolean flag = this.options;
         measures = new ParagraphMeasures(text, density, fonts, style, placeholders, flag);
      }

      // Written back on every call, so session holds the measures that are current after any
      // rebuild.
      this.session = measures;
   }

   /**
    * Returns null when the asset cannot be opened through a file descriptor. If that failure's
    * message mentions compression, the listener is also notified. Other IOExceptions propagate to
    * the caller.
    */
   public FileInputStream openAsset(AssetManager assets, String fileName) throws IOException {
      FileInputStream stream;
      try {
         stream = assets.openFd(fileName).createInputStream();
      } catch (FileNotFoundException e) {
         String message = e.getMessage();
         if (message != null && message.contains("compressed")) {
            ((Diagnostics)this.listener).onProfileCompressed();
         }

         stream = null;
      }

      return stream;
   }

   /**
    * The result is delivered asynchronously on the stored executor, not on the calling thread.
    */
   public void postResult(int code, Serializable data) {
      ((Executor)this.executor).execute(new ResultTask(this, code, data));
   }

   public AssetFileLoader(StyledText text, Density density, FontResolver fonts, TextStyleSpec style, List placeholders, boolean options) {
      this.executor = text;
      this.listener = style;
      this.options = options;
      this.keyBytes = density;
      this.resolver = fonts;
      this.file = placeholders;
   }
}
