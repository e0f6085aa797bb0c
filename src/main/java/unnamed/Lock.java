/*
 * Implements several unrelated interfaces whose behaviour is selected by the kind byte. As a model
 * factory it ignores creation extras and builds every model through ProviderHelpers.instantiate.
 * As a diagnostics sink it logs profile-installer events under the ProfileInstaller tag unless
 * kind is 1. For vector values, getValue returns initial for negative play times and target from 0
 * on. toString gives a key description for kinds 8, 9, 10, 24 and 26 and fixed names for 11, 12
 * and 14.
 */
package unnamed;

import android.app.Application;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

// behaviour of several methods depends on kind
public class Lock implements InstallDiagnostics, Renderer, ServiceFactory, CallbackHost {
   public final byte kind;
   public static Lock first;
   public static Lock second;

   public Lock(byte kind) {
      this.kind = kind;
   }

   /**
    * owner is not stored; only kind is kept.
    */
   public Lock(Object owner, byte kind) {
      this.kind = kind;
   }

   private final void reset() {
   }

   public boolean accepts(CharSequence text) {
      return false;
   }

   @Override
   public ViewModel createWithExtras(Class modelClass, MutableCreationExtras extras) {
      return this.create(modelClass);
   }

   /**
    * The class goes straight to ProviderHelpers.instantiate, so each call yields whatever that
    * helper builds, with no caching here.
    */
   @Override
   public ViewModel create(Class modelClass) {
      return ProviderHelpers.instantiate(modelClass);
   }

   @Override
   public ViewModel createFor(ClassReference classRef, MutableCreationExtras extras) {
      Class modelClass = classRef.javaClass;
      // A null modelClass throws here before any instance is made.
      modelClass.getClass();
      return this.createWithExtras(modelClass, extras);
   }

   public void getDisplayBounds(View view, Rect rect) {
      // Bounds come from the display metrics of the view's resources, not from the view's own
      // position or size, and the rect always starts at 0,0.
      DisplayMetrics metrics = view.getResources().getDisplayMetrics();
      rect.set(0, 0, metrics.widthPixels, metrics.heightPixels);
   }

   @Override
   public int getSize() {
      return 0;
   }

   @Override
   public int getType() {
      return 0;
   }

   @Override
   public AnimationVector getValue(long playTime, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
      // Negative play times return the initial vector and any other returns target, so there is no
      // interpolation: at play time 0 the value is already target.
      if (playTime < 0L) {
         return initial;
      }

      return target;
   }

   @Override
   public AnimationVector getVelocity(long playTime, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
      // The velocity is initialVelocity at every play time.
      return initialVelocity;
   }

   private final void handle(int code, Object value) {
   }

   @Override
   public void onCompressed() {
      // Kind 1 suppresses the log; every other kind writes a debug line.
      switch (this.kind) {
         case 1:
            break;
         default:
            Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
      }

   }

   @Override
   public void onResultCode(int code, Object data) {
      switch (this.kind) {
         case 1:
            break;
         default:
            String message;
            switch (code) {
               case 1:
                  message = "RESULT_INSTALL_SUCCESS";
                  break;
               case 2:
                  message = "RESULT_ALREADY_INSTALLED";
                  break;
               case 3:
                  message = "RESULT_UNSUPPORTED_ART_VERSION";
                  break;
               case 4:
                  message = "RESULT_NOT_WRITABLE";
                  break;
               case 5:
                  message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                  break;
               case 6:
                  message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                  break;
               case 7:
                  message = "RESULT_IO_EXCEPTION";
                  break;
               case 8:
                  message = "RESULT_PARSE_EXCEPTION";
                  break;
               case 10:
                  message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                  break;
               case 11:
                  message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                  break;
               default:
                  // Codes outside the table, including 9, log an empty message.
                  message = "";
            }

            // codes 6 to 8 carry a Throwable
            if (code != 6 && code != 7 && code != 8) {
               Log.d("ProfileInstaller", message);
            } else {
               // For codes 6 to 8, data must be a Throwable or null, otherwise the cast throws
               // ClassCastException.
               Log.e("ProfileInstaller", message, (Throwable)data);
            }
      }

   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 8: {
            // Key strings are CreationExtras.Key@ followed by the hash in hex and then the simple
            // class name in angle brackets; a hash of 255 gives the hex part ff, and a hash of
            // -255 gives -ff.
            int hash = this.hashCode();
            RuntimeHelpers.checkRadix(16);
            String hex = Integer.toString(hash, 16);
            hex.getClass();
            return StringFormat.concat5("CreationExtras.Key@", hex, "<", KClassLookup.lookup(SavedStateOwner.class).simpleName(), ">");
         }
         case 9: {
            int hash = this.hashCode();
            RuntimeHelpers.checkRadix(16);
            String hex = Integer.toString(hash, 16);
            hex.getClass();
            return StringFormat.concat5("CreationExtras.Key@", hex, "<", KClassLookup.lookup(ModelStoreOwner.class).simpleName(), ">");
         }
         case 10: {
            int hash = this.hashCode();
            RuntimeHelpers.checkRadix(16);
            String hex = Integer.toString(hash, 16);
            hex.getClass();
            return StringFormat.concat5("CreationExtras.Key@", hex, "<", KClassLookup.lookup(Bundle.class).simpleName(), ">");
         }
         case 11:
            return "SharingStarted.Eagerly";
         case 12:
            return "SharingStarted.Lazily";
         case 14:
            return "ReusedSlotId";
         case 24: {
            int hash = this.hashCode();
            RuntimeHelpers.checkRadix(16);
            String hex = Integer.toString(hash, 16);
            hex.getClass();
            return StringFormat.concat5("CreationExtras.Key@", hex, "<", KClassLookup.lookup(Application.class).simpleName(), ">");
         }
         case 26: {
            int hash = this.hashCode();
            RuntimeHelpers.checkRadix(16);
            String hex = Integer.toString(hash, 16);
            hex.getClass();
            return StringFormat.concat5("CreationExtras.Key@", hex, "<", KClassLookup.lookup(String.class).simpleName(), ">");
         }
         default:
            return super.toString();
      }
   }

   /**
    * update does nothing for every kind.
    */
   public void update(LayoutTarget target, int from, int to) {
   }
}
