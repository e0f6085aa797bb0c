/*
 * Lists the text toolbar actions. Each one pairs a Util key with a string resource for its label
 * and a theme attribute for its icon.
 */
package unnamed;

import android.os.Build;

import com.ralrinia.plinth.R;

public enum ToolbarAction {
   Cut(Util.CUT, android.R.string.cut, android.R.attr.actionModeCutDrawable),
   Copy(Util.COPY, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
   Paste(Util.PASTE, android.R.string.paste, android.R.attr.actionModePasteDrawable),
   SelectAll(Util.SELECT_ALL, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
   /**
    * The label is chosen once, at class initialization: API 26 and below use the app's own string
    * and later versions use the platform one. The icon attribute 0 is not a valid resource id.
    */
   Autofill(Util.AUTOFILL,
           Build.VERSION.SDK_INT <= 26 ? R.string.androidx_compose_foundation_autofill : android.R.string.autofill, 0);

   public final Object key;
   public final int labelRes;
   public final int iconAttr;

   ToolbarAction(Object key, int labelRes, int iconAttr) {
      this.key = key;
      this.labelRes = labelRes;
      this.iconAttr = iconAttr;
   }
}
