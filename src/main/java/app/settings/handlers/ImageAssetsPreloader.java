package app.settings.handlers;

import com.welbetec.pokedex.model.SettingItem;

import functions.Function1;

import internal.LambdaBase;

import lang.Unit;

import runtime.Intrinsics;

import java.util.List;

import app.download.state.UiUtils;

import oblanex.AssetPackManager;
import oblanex.AssetPackManagerImpl;
import oblanex.PackListener;
import oblanex.PackResult;

import callbacks.PreloadCallback;

import support.Builders;

import tasks.Task;

/**
 * Kind 0 does nothing and returns null. Any other kind asks the asset manager to fetch the
 * "libImageAssets" pack.
 */
public final class ImageAssetsPreloader extends LambdaBase implements Function1 {
   public static final ImageAssetsPreloader NOOP = new ImageAssetsPreloader(0);
   public static final ImageAssetsPreloader PRELOAD = new ImageAssetsPreloader(1);
   public final int kind;

   public ImageAssetsPreloader(int kind) {
      super(1);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object item) {
      switch (this.kind) {
         case 0:
            return null;
         default: {
            // The setting item must be non-null even though it is not otherwise used.
            Intrinsics.checkNotNullParameter("it", (SettingItem)item);
            AssetPackManager manager = UiUtils.analyticsService;
            // When no manager is available, no request is made and Unit is still returned.
            if (manager != null) {
               List packs = Builders.listOf("libImageAssets");
               AssetPackManagerImpl managerImpl = (AssetPackManagerImpl)manager;
               Task task = ((PackResult)managerImpl.connectionManager.get()).fetch(packs, new PackListener(managerImpl), managerImpl.context.getPackageName());
               // The fetch may return null, in which case no success callback is attached.
               if (task != null) {
                  task.addOnSuccessListener(new PreloadCallback(5));
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
