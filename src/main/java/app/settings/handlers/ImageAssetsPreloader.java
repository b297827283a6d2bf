package app.settings.handlers;

import com.welbetec.pokedex.model.SettingItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.download.state.UiUtils;

import android.content.Context;
import android.widget.Toast;

import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.tasks.Task;
import com.welbetec.pokedex.R;

import kotlin.collections.CollectionsKt;

/**
 * Kind 0 does nothing and returns null. Any other kind asks the asset manager to fetch the
 * "libImageAssets" pack.
 */
public final class ImageAssetsPreloader extends Lambda implements Function1 {
   public static final ImageAssetsPreloader NOOP = new ImageAssetsPreloader(0);
   public static final ImageAssetsPreloader PRELOAD = new ImageAssetsPreloader(1);
   public final int kind;

   public ImageAssetsPreloader(int kind) {
      super(1);
      this.kind = kind;
   }

   /** Tells the user that the image pack cannot be fetched here (no Play Store). */
   private static void reportUnavailable() {
      Context context = UiUtils.applicationRef != null ? (Context)UiUtils.applicationRef.get() : null;
      if (context != null) {
         Toast.makeText(context, R.string.pokedex_image_assets_unavailable, Toast.LENGTH_LONG).show();
      }
   }

   @Override
   public final Object invoke(Object item) {
      switch (this.kind) {
         case 0:
            return null;
         default: {
            // The setting item must be non-null even though it is not otherwise used.
            Intrinsics.checkNotNullParameter((SettingItem)item, "it");
            AssetPackManager manager = UiUtils.assetPackManager;
            // When no manager is available, no request is made and Unit is still returned.
            if (manager != null) {
               List packs = CollectionsKt.listOf("libImageAssets");
               Task task = manager.fetch(packs);
               // The fetch may return null, in which case no callback is attached. Without a
               // Play Store the fetch fails, and the user is told so.
               if (task != null) {
                  task.addOnFailureListener(e -> reportUnavailable());
               }
            } else {
               reportUnavailable();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
