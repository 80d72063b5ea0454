/*
 * Starts an activity for a result from a fragment, using the intent and request code held in its
 * final fields.
 */
package app.service;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class FragmentActivityLauncher extends ActivityLauncher {
   public final Intent intent;
   public final Fragment fragment;
   public final int requestCode;

   public FragmentActivityLauncher(Intent intent, Fragment fragment, int requestCode) {
      this.intent = intent;
      this.fragment = fragment;
      this.requestCode = requestCode;
   }

   @Override
   public final void launch() {
      Intent intent = this.intent;
      // With a null intent, launch does nothing, and the fragment is never touched.
      if (intent != null) {
         this.fragment.startActivityForResult(intent, this.requestCode);
      }

   }
}
