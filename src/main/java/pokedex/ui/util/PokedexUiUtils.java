/*
 * Gathers static helpers for a Pokédex app, most of them Compose UI functions written directly
 * against the composer. Each of these opens a restart group, emits its content and, when the
 * composer returns a scope, registers a lambda that can re-run it with the same arguments; most
 * also build a per-parameter change mask and skip their body when nothing changed. The
 * screen-level functions nest the smaller ones and forward slices of their own masks, so a child
 * can reuse a comparison its caller already made. The rest is plain utility code: reflection
 * lookups that climb class hierarchies, coroutine-context element rules, JSON reading and writing,
 * elevation overlays, image header sniffing over ordered parser lists, XML animator inflation,
 * component enabling, string and stream helpers and a ZIP end-record search. The animator
 * inflation code shares the static attribute arrays declared at the top and reads each TypedArray
 * by position in those arrays.
 */
package pokedex.ui.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.TypedValue;
import android.util.Xml;
import android.view.InflateException;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.fragment.app.v_2;

import app.ui.ActionDispatcher;
import attrs.AttributeUpdater;
import blindspot.BindSpotSectionLambda;
import blindspot.BlindSpotHeaderLambda;
import app.pokedex.compose.ItemListLambda;
import app.pokedex.compose.ListContentLambda;
import blindspot.PokemonFilterLambda;
import app.pokedex.compose.PreviewContentLambda;
import buffers.ByteBufferUtils;
import click.ClickLambda;
import codecs.MessageCodec;
import composables.Composables;
import composelambda.Materializer;
import composelambda.RestartLambda;
import app.download.state.UiUtils;
import corner.CornerShape;
import corner.CornerShapes;
import coroutines.ContextElement;
import coroutines.ContextFolding;
import coroutines.ContextKey;
import coroutines.CoroutineContext;
import coroutines.EmptyContext;
import detail.MoveDetailLambda;
import app.elevation.ElevationOverlayProvider;
import evaluators.PathDataEvaluator;
import flow.FlowCompat;
import font.TextWeights;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import graphics.ColorFilterWrapper;
import graphics.ColorHolder;
import graphics.PlatformSupport;
import graphics.Shape;
import headers.ViewFinder;
import intrinsics.Intrinsics;
import jsonlist.ListFactory;
import jsonmodel.JsonModel;
import lambdas.PanelLambda;
import lambdas.StyledTextLambda;
import layout.Arrangements;
import layout.BoxComposables;
import layout.ColumnMeasurePolicies;
import layout.DetailLayoutLambda;
import layout.HorizontalOrVertical;
import layout.LayoutHelpers;
import layout.RowMeasurePolicies;
import app.load.ImageTypeParser;
import measure.MeasurePolicy;
import messages.Message;
import app.move.detail.DelegatedContent;
import app.move.detail.MoveDetailComposables;
import app.move.detail.MoveStatsTable;
import app.move.detail.SizedContent;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import painter.Painter;
import pool.ArrayPool;
import reflection.FieldAccessor;
import resources.ResourceLoader;
import runtime.Applier;
import runtime.ComposeBlock;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.ScopeUpdate;
import scroll.ScrollHelper;
import selection.SelectedItemListContent;
import selection.SelectedItemsContent;
import selection.SelectedPokemonListLambda;
import selection.SelectedPokemonPanelLambda;
import shape.AlternateStrategy;
import shape.DefaultSpec;
import shape.DefaultStrategy;
import shape.DrawableState;
import shape.ElevationDrawable;
import sheet.BundleUtils;
import sprites.SpriteLoader;
import streams.RewindableStream;
import strings.StringExtensions;
import text.BasicText;
import textstyle.TextAlign;
import ui.Alignments;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import vector.PathDataNode;
import viewcompat.ViewCompat;
import viewcompat.ViewElevation;
import wrappers.ComposableWrapper;
import writers.MessageWriter;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.model.DamageClass;
import com.welbetec.pokedex.model.MoveDetail;
import com.welbetec.pokedex.model.PokemonBasicPreview;
import com.welbetec.pokedex.model.PokemonEffectivenessPreview;
import com.welbetec.pokedex.model.PokemonType;
import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Declared abstract and given only static members, so it is used through static calls rather than
 * through instances.
 */
public abstract class PokedexUiUtils {
   public static Thread thread;
   public static final int[] vectorDrawableAttrs = {android.R.attr.name, android.R.attr.tint, android.R.attr.height,
         android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
         android.R.attr.viewportWidth, android.R.attr.viewportHeight};
   public static final int[] groupAttrs = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
         android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
         android.R.attr.translateY};
   public static final int[] pathAttrs = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
         android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
         android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
         android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
         android.R.attr.fillAlpha, android.R.attr.fillType};
   public static final int[] clipPathAttrs = {android.R.attr.name, android.R.attr.pathData, android.R.attr.fillType};
   public static final int[] animatedVectorDrawableAttrs = {android.R.attr.drawable};
   public static final int[] targetAttrs = {android.R.attr.name, android.R.attr.animation};
   /**
    * Positions in this array are the indices loadObjectAnimator passes to the TypedArray getters:
    * 0 interpolator, 1 duration, 2 startOffset, 3 repeatCount, 4 repeatMode, 5 valueFrom, 6
    * valueTo, 7 valueType. Reordering the entries changes what every one of those indices reads.
    */
   public static final int[] animatorAttrs = {android.R.attr.interpolator, android.R.attr.duration,
         android.R.attr.startOffset, android.R.attr.repeatCount, android.R.attr.repeatMode, android.R.attr.valueFrom,
         android.R.attr.valueTo, android.R.attr.valueType};
   /**
    * Position 0 holds ordering; createAnimatorFromXml reads it with getInt(0, 0) for each set tag.
    */
   public static final int[] animatorSetAttrs = {android.R.attr.ordering};
   /**
    * Read by the propertyValuesHolder branch: 0 valueFrom, 1 valueTo, 2 valueType, 3 propertyName,
    * matching the 0 and 1 handed to createPropertyValuesHolder and the 3 and 2 used for the name
    * and the type.
    */
   public static final int[] propertyValuesHolderAttrs = {android.R.attr.valueFrom, android.R.attr.valueTo,
         android.R.attr.valueType, android.R.attr.propertyName};
   /**
    * Keyframe reads use position 0 for value, 1 for interpolator and 3 for fraction.
    */
   public static final int[] keyframeAttrs = {android.R.attr.value, android.R.attr.interpolator,
         android.R.attr.valueType, android.R.attr.fraction};
   /**
    * Indices 0 propertyName, 1 pathData, 2 propertyXName and 3 propertyYName, as passed to
    * getNamedString in the path branch of loadObjectAnimator.
    */
   public static final int[] pathMotionAttrs = {android.R.attr.propertyName, android.R.attr.pathData,
         android.R.attr.propertyXName, android.R.attr.propertyYName};

   /**
    * Lays out a row holding a description text and the threshold drop-down for the attack side.
    * The change mask gives each parameter a three-bit slot: currentThreshold in 0xe and
    * dropDownClick in 0x70. A caller that already knows a value's state passes it in changed; when
    * the slot is 0, this function asks the composer instead.
    */
   public static final void AttackBindSpotSection(String currentThreshold, Function0 dropDownClick, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(-1919239264);
      int dirty;
      // The threshold is compared by equality and written into slot 0 as 4 for changed or 2 for
      // unchanged; a nonzero slot from the caller is kept as given.
      if ((changed & 0xe) == 0) {
         dirty = (impl.changed(currentThreshold) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      // The click lambda is compared by instance, so a lambda recreated on every call reads as
      // changed each time: 32 for changed, 16 for unchanged.
      if ((changed & 0x70) == 0) {
         dirty |= impl.changedInstance(dropDownClick) ? 32 : 16;
      }

      // The mask 0x5b keeps bit 0 plus the changed and unchanged bits of both slots, and 18 is 2
      // plus 16, both parameters unchanged. Example: an unchanged threshold and click give 18, so
      // the body is skipped when the composer allows it; a changed threshold gives 4 plus 16,
      // which masks to 16, and the body runs.
      if ((dirty & 0x5b) == 18 && impl.getSkipping()) {
         impl.skipToGroupEnd();
      } else {
         Modifier modifierCompanion = ModifierCompanion.INSTANCE;
         Modifier fillWidth = androidx.compose.foundation.layout.c_2.a(modifierCompanion);
         // The one value 16 is used twice, as the row's horizontal padding here and as the end gap
         // after the description text further down.
         float horizontalPadding = 16;
         Modifier rowModifier = androidx.compose.foundation.layout.b_2.d(fillWidth, horizontalPadding, 0.0F, 2);
         // Every group started in this branch is closed at its end; keep each start paired with a
         // close when adding or removing layout levels.
         impl.startReplaceableGroup(693286680);
         MeasurePolicy rowPolicy = RowMeasurePolicies.measurePolicy(Arrangements.FIRST, Alignments.TOP, impl);
         impl.startReplaceableGroup(-1323940314);
         int rowKeyHash = impl.compoundKeyHash;
         CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
         NodeFactory factory = NodeSetters.CONSTRUCTOR;
         Materializer rowContent = androidx.compose.ui.layout.a_2.h(rowModifier);
         // Nodes are emitted only through an Applier; otherwise throwInvalidApplier is called, and
         // the throw after it ends the branch even if that call returns.
         if (!(impl.applier instanceof Applier)) {
            UiUtils.throwInvalidApplier();
            throw null;
         }
         impl.startNode();
         // On the first composition a node is built from the factory; on later passes the node
         // already held by the composer is reused and only its attributes are updated.
         if (impl.inserting) {
            impl.createNode(factory);
         } else {
            impl.useNode();
         }
         // Measure policy and composition locals are handed to AttributeUpdater on every pass,
         // unlike the key hash below, whose write is guarded.
         AttributeUpdater.setValue(impl, rowPolicy, NodeSetters.SET_MEASURE_POLICY);
         AttributeUpdater.setValue(impl, rowLocals, NodeSetters.SET_COMPOSITION_LOCALS);
         NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
         // The key hash is written only while inserting or when it differs from the remembered
         // value, so a stable hash costs no setter call on recomposition.
         if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), rowKeyHash)) {
            FlowCompat.updateNode(rowKeyHash, impl, rowKeyHash, setKeyHash);
         }
         FlowCompat.composeNode(0, rowContent, new ComposeBlock(impl), impl, 2058660585);
         String description = com.bumptech.glide.c_2.N(R.string.pokedex_attack_bind_spot_desc, impl);
         long textColor = Composables.colorResource(R.color.pokedex_text, impl);
         long fontSize = com.bumptech.glide.d_2.K(12);
         VerticalAlignElement textAlign = new VerticalAlignElement();
         modifierCompanion.then(textAlign);
         // The description gets weight 2 and the field below weight 1, with the shared 16 as its
         // end padding and the pokedex_text color resource.
         BasicText.Text(description, androidx.compose.foundation.layout.b_2.e(LayoutHelpers.weight(textAlign, 2.0F), 0.0F, 0.0F, horizontalPadding, 0.0F, 11), textColor,
               fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 3072, 0, 131056);
         VerticalAlignElement fieldAlign = new VerticalAlignElement();
         modifierCompanion.then(fieldAlign);
         Modifier fieldModifier = LayoutHelpers.weight(fieldAlign, 1.0F);
         // Shifting the mask left by three moves the threshold from slot 0 to slot 1 and the click
         // from slot 1 to slot 2, which are DropDownField's own slots for those parameters; its
         // modifier slot stays 0, so DropDownField compares the modifier itself. Example: dirty 18
         // becomes 144, which splits into 16 and 128, both unchanged.
         int shifted = dirty << 3;
         DropDownField(fieldModifier, currentThreshold, dropDownClick, impl, shifted & 0x380 | shifted & 0x70);
         LayoutHelpers.endGroup(impl, false, true, false, false);
      }

      // endRestartGroup may return null; only a returned scope gets the restart lambda, built from
      // the raw arguments and the caller's original changed value rather than dirty.
      // DefendBindSpotSection builds the same lambda class with variant 1.
      ScopeUpdate scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new BindSpotSectionLambda(currentThreshold, dropDownClick, changed, 0));
      }
   }

   /**
    * Shows the blind-spot heading with the list size in parentheses, so three entries give the
    * title followed by " (3)". There is no change mask and no skip path, so the header recomposes
    * whenever its scope runs, and a null list fails the parameter check before anything is drawn.
    */
   public static final void BlindSpotHeader(List pokemonList, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter("pokemonList", pokemonList);
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(-852823275);
      ViewFinder.Header(0, impl, com.bumptech.glide.c_2.N(R.string.pokedex_blind_spot, impl) + " (" + pokemonList.size() + ")");
      ScopeUpdate scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new BlindSpotHeaderLambda(changed, 0, pokemonList));
      }
   }

   /**
    * Renders body text in the pokedex_text_light color. The 1 bit of defaults marks the text slot
    * with 6 so no comparison is made for it, and the 2 bit swaps in ModifierCompanion.INSTANCE as
    * the modifier.
    */
   public static final void BodyText(String text, Modifier modifier, Composer composer, int changed, int defaults) {
      Intrinsics.checkNotNullParameter("text", text);
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(1486145367);
      int dirty;
      if ((defaults & 1) != 0) {
         // A slot marked 6 still keeps bit 2 after the 0x5b mask, the unchanged bit, so a
         // defaulted parameter counts as unchanged in the skip test.
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         dirty = changed | (impl.changed(text) ? 4 : 2);
      } else {
         dirty = changed;
      }

      int modifierDefault = defaults & 2;
      Modifier shownModifier;
      if (modifierDefault != 0) {
         dirty |= 0x30;
         // The caller's modifier is kept here even when defaulted and is swapped for the companion
         // only when the body runs, so on a skipped pass the restart lambda receives the raw value
         // together with the same defaults bits.
         shownModifier = modifier;
      } else if ((changed & 0x70) == 0) {
         shownModifier = modifier;
         dirty |= impl.changed(modifier) ? 32 : 16;
      } else {
         shownModifier = modifier;
      }

      if ((dirty & 0x5b) == 18 && impl.getSkipping()) {
         impl.skipToGroupEnd();
      } else {
         if (modifierDefault != 0) {
            shownModifier = ModifierCompanion.INSTANCE;
         }
         // The text and modifier slots pass through in the same positions, and 0xc00 fills slot 3,
         // the fourth argument's slot.
         BasicText.Text(text, shownModifier, Composables.colorResource(R.color.pokedex_text_light, impl), com.bumptech.glide.d_2.K(16), null, null, null,
               0L, null, null, 0L, 0, false, 0, 0, null, null, impl, dirty & 0xe | 0xc00 | dirty & 0x70, 0, 131056);
      }

      ScopeUpdate scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposableWrapper(text, shownModifier, changed, defaults, 6));
      }
   }

   /**
    * Wraps content in a Surface with corner radius 16 and the pokedex_pure color. The 1 bit of
    * defaults selects the companion modifier; content is compared by instance in slot 0x70.
    */
   public static final void ContentCard(Modifier modifier, Function2 content, Composer composer, int changed, int defaults) {
      Intrinsics.checkNotNullParameter("content", content);
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(1856124136);
      int modifierDefault = defaults & 1;
      int dirty;
      if (modifierDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         dirty = (impl.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x70) == 0) {
         dirty |= impl.changedInstance(content) ? 32 : 16;
      }

      Modifier shownModifier;
      if ((dirty & 0x5b) == 18 && impl.getSkipping()) {
         impl.skipToGroupEnd();
         shownModifier = modifier;
      } else {
         if (modifierDefault != 0) {
            shownModifier = ModifierCompanion.INSTANCE;
         } else {
            shownModifier = modifier;
         }
         // The mask keeps the modifier in slot 0 and shifts the content slot left by 15, from 0x70
         // to 0x380000 in the Surface mask; 0x30000 is a fixed part.
         Composables.Surface(shownModifier, CornerShapes.all(16), Composables.colorResource(R.color.pokedex_pure, impl), 0, content, impl,
               0x30000 | dirty & 0xe | dirty << 15 & 0x380000);
      }

      ScopeUpdate scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposableWrapper(shownModifier, content, changed, defaults, 4));
      }
   }

   /**
    * Draws a rounded badge for a damage class with corner radius 6, filled with the class's own
    * background color resource. The 1 bit of defaults falls back to PHYSICAL and the 2 bit to the
    * companion modifier; the inner content receives shownClass, so it follows the same defaulted
    * value.
    */
   public static final void DamageClassIcon(DamageClass damageClass, Modifier modifier, Composer composer, int changed, int defaults) {
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(-14012675);
      int classDefault = defaults & 1;
      int dirty;
      if (classDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         dirty = (impl.changed(damageClass) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      int modifierDefault = defaults & 2;
      if (modifierDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x70) == 0) {
         dirty |= impl.changed(modifier) ? 32 : 16;
      }

      DamageClass shownClass;
      Modifier shownModifier;
      // On a skipped pass the raw arguments are kept, so the restart lambda receives the caller's
      // values and defaults unchanged.
      if ((dirty & 0x5b) == 18 && impl.getSkipping()) {
         impl.skipToGroupEnd();
         shownClass = damageClass;
         shownModifier = modifier;
      } else {
         if (classDefault != 0) {
            shownClass = DamageClass.PHYSICAL;
         } else {
            shownClass = damageClass;
         }
         if (modifierDefault != 0) {
            shownModifier = ModifierCompanion.INSTANCE;
         } else {
            shownModifier = modifier;
         }
         // getBackgroundColor supplies a color resource id, which colorResource resolves through
         // the composer like the R.color ids used elsewhere.
         long background = Composables.colorResource(shownClass.getBackgroundColor(), impl);
         CornerShape shape = CornerShapes.all(6);
         Composables.Surface(androidx.compose.foundation.layout.c_2.g(shownModifier), shape, background, 0,
               Composables.composableLambda(impl, -1107792198, new androidx.compose.foundation.layout.d_2(27, shownClass)), impl, 1769472);
      }

      ScopeUpdate scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposableWrapper(shownClass, shownModifier, changed, defaults, 3));
      }
   }

   /**
    * Same row as AttackBindSpotSection except for the defend description string and restart
    * variant 1, so a layout change has to be made in both.
    */
   public static final void DefendBindSpotSection(String currentThreshold, Function0 dropDownClick, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(166854624);
      int dirty;
      if ((changed & 0xe) == 0) {
         dirty = (impl.changed(currentThreshold) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x70) == 0) {
         dirty |= impl.changedInstance(dropDownClick) ? 32 : 16;
      }

      if ((dirty & 0x5b) == 18 && impl.getSkipping()) {
         impl.skipToGroupEnd();
      } else {
         Modifier modifierCompanion = ModifierCompanion.INSTANCE;
         Modifier fillWidth = androidx.compose.foundation.layout.c_2.a(modifierCompanion);
         float horizontalPadding = 16;
         Modifier rowModifier = androidx.compose.foundation.layout.b_2.d(fillWidth, horizontalPadding, 0.0F, 2);
         impl.startReplaceableGroup(693286680);
         MeasurePolicy rowPolicy = RowMeasurePolicies.measurePolicy(Arrangements.FIRST, Alignments.TOP, impl);
         impl.startReplaceableGroup(-1323940314);
         int rowKeyHash = impl.compoundKeyHash;
         CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
         NodeFactory factory = NodeSetters.CONSTRUCTOR;
         Materializer rowContent = androidx.compose.ui.layout.a_2.h(rowModifier);
         if (!(impl.applier instanceof Applier)) {
            UiUtils.throwInvalidApplier();
            throw null;
         }
         impl.startNode();
         if (impl.inserting) {
            impl.createNode(factory);
         } else {
            impl.useNode();
         }
         AttributeUpdater.setValue(impl, rowPolicy, NodeSetters.SET_MEASURE_POLICY);
         AttributeUpdater.setValue(impl, rowLocals, NodeSetters.SET_COMPOSITION_LOCALS);
         NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
         if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), rowKeyHash)) {
            FlowCompat.updateNode(rowKeyHash, impl, rowKeyHash, setKeyHash);
         }
         FlowCompat.composeNode(0, rowContent, new ComposeBlock(impl), impl, 2058660585);
         String description = com.bumptech.glide.c_2.N(R.string.pokedex_defend_bind_spot_desc, impl);
         long textColor = Composables.colorResource(R.color.pokedex_text, impl);
         long fontSize = com.bumptech.glide.d_2.K(12);
         VerticalAlignElement textAlign = new VerticalAlignElement();
         modifierCompanion.then(textAlign);
         BasicText.Text(description, androidx.compose.foundation.layout.b_2.e(LayoutHelpers.weight(textAlign, 2.0F), 0.0F, 0.0F, horizontalPadding, 0.0F, 11), textColor,
               fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 3072, 0, 131056);
         VerticalAlignElement fieldAlign = new VerticalAlignElement();
         modifierCompanion.then(fieldAlign);
         Modifier fieldModifier = LayoutHelpers.weight(fieldAlign, 1.0F);
         int shifted = dirty << 3;
         DropDownField(fieldModifier, currentThreshold, dropDownClick, impl, shifted & 0x380 | shifted & 0x70);
         LayoutHelpers.endGroup(impl, false, true, false, false);
      }

      ScopeUpdate scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new BindSpotSectionLambda(currentThreshold, dropDownClick, changed, 1));
      }
   }

   /**
    * Draws a clickable column around an accent-colored row with corner radius 20 that holds a
    * tinted drop-down arrow and the current threshold text. The parameters use slots 0xe for
    * modifier, 0x70 for currentThreshold and 0x380 for dropDownClick, and the click wrapper is
    * remembered so it is not rebuilt on every pass.
    */
   public static final void DropDownField(Modifier modifier, String currentThreshold, Function0 dropDownClick, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter("modifier", modifier);
      Intrinsics.checkNotNullParameter("currentThreshold", currentThreshold);
      Intrinsics.checkNotNullParameter("dropDownClick", dropDownClick);
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(-2080624754);
      int dirty;
      if ((changed & 0xe) == 0) {
         dirty = (impl.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x70) == 0) {
         dirty |= impl.changed(currentThreshold) ? 32 : 16;
      }
      if ((changed & 0x380) == 0) {
         dirty |= impl.changedInstance(dropDownClick) ? 256 : 128;
      }

      // 0x2db masks three slots and 146 is 2 plus 16 plus 128, all three unchanged. A changed
      // modifier gives 4 plus 16 plus 128, which masks to 144, so the body runs.
      if ((dirty & 0x2db) == 146 && impl.getSkipping()) {
         impl.skipToGroupEnd();
      } else {
         impl.startReplaceableGroup(1157296644);
         // The wrapper is rebuilt only when dropDownClick changed or nothing was remembered yet
         // (EMPTY); otherwise the stored instance is reused, which keeps the clickable modifier
         // stable across passes.
         boolean clickChanged = impl.changed(dropDownClick);
         Object onClick = impl.rememberedValue();
         if (clickChanged || onClick == ComposerCompanion.EMPTY) {
            onClick = new ClickLambda(8, dropDownClick);
            impl.updateRememberedValue(onClick);
         }
         impl.end(false);
         Modifier clickableModifier = androidx.compose.foundation.a_2.c(modifier, (Function0) onClick);
         impl.startReplaceableGroup(-483455358);
         MeasurePolicy columnPolicy = ColumnMeasurePolicies.measurePolicy(Arrangements.SECOND, impl);
         impl.startReplaceableGroup(-1323940314);
         int columnKeyHash = impl.compoundKeyHash;
         CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
         NodeFactory factory = NodeSetters.CONSTRUCTOR;
         Materializer columnContent = androidx.compose.ui.layout.a_2.h(clickableModifier);
         // The applier check is computed once and its result reused for the inner row's check.
         boolean validApplier = impl.applier instanceof Applier;
         if (!validApplier) {
            UiUtils.throwInvalidApplier();
            throw null;
         }
         impl.startNode();
         if (impl.inserting) {
            impl.createNode(factory);
         } else {
            impl.useNode();
         }
         NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
         AttributeUpdater.setValue(impl, columnPolicy, setMeasurePolicy);
         NodeSetter setLocals = NodeSetters.SET_COMPOSITION_LOCALS;
         AttributeUpdater.setValue(impl, columnLocals, setLocals);
         NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
         if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), columnKeyHash)) {
            FlowCompat.updateNode(columnKeyHash, impl, columnKeyHash, setKeyHash);
         }
         FlowCompat.composeNode(0, columnContent, new ComposeBlock(impl), impl, 2058660585);
         Modifier rowModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.a(ModifierCompanion.INSTANCE),
               Composables.colorResource(R.color.pokedex_color_accent, impl), CornerShapes.all(20));
         impl.startReplaceableGroup(693286680);
         MeasurePolicy rowPolicy = RowMeasurePolicies.measurePolicy(Arrangements.FIRST, Alignments.TOP, impl);
         impl.startReplaceableGroup(-1323940314);
         int rowKeyHash = impl.compoundKeyHash;
         CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
         Materializer rowContent = androidx.compose.ui.layout.a_2.h(rowModifier);
         if (!validApplier) {
            UiUtils.throwInvalidApplier();
            throw null;
         }
         impl.startNode();
         if (impl.inserting) {
            impl.createNode(factory);
         } else {
            impl.useNode();
         }
         AttributeUpdater.setValue(impl, rowPolicy, setMeasurePolicy);
         AttributeUpdater.setValue(impl, rowLocals, setLocals);
         if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), rowKeyHash)) {
            FlowCompat.updateNode(rowKeyHash, impl, rowKeyHash, setKeyHash);
         }
         FlowCompat.composeNode(0, rowContent, new ComposeBlock(impl), impl, 2058660585);
         Modifier iconModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.d(40), 0.0F, 8, 1);
         Painter arrow = ResourceLoader.painterResource(R.drawable.pokedex_ic_drop_down_arrow_down, impl);
         long tint = Composables.colorResource(R.color.pokedex_pure, impl);
         // From API 29 the filter comes from PlatformSupport; below that a PorterDuffColorFilter
         // is built from the converted tint. Both paths pass the same mode argument 5.
         ColorFilter filter = Build.VERSION.SDK_INT >= 29 ? PlatformSupport.INSTANCE.createFilter(tint, 5)
               : new PorterDuffColorFilter(androidx.compose.ui.graphics.a_2.l(tint),
               androidx.compose.ui.graphics.a_2.n(5));
         // The threshold doubles as the icon's content description, and its slot stays at 0x70,
         // the second argument's position.
         androidx.compose.foundation.a_2.a(arrow, currentThreshold, iconModifier, null, null, 0.0F, new ColorFilterWrapper(filter), impl, dirty & 0x70 | 0x188,
               56);
         long fontSize = com.bumptech.glide.d_2.K(16);
         long textColor = Composables.colorResource(R.color.pokedex_pure, impl);
         // Shifting right by three moves the threshold from slot 1 to slot 0, where Text takes its
         // string; the caller's modifier is padded and used again for the text.
         BasicText.Text(currentThreshold, androidx.compose.foundation.layout.b_2.e(modifier, 4, 0.0F, 0.0F, 0.0F, 14), textColor, fontSize, null, null,
               null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, dirty >> 3 & 0xe | 0xc00, 0, 131056);
         // Two closes in reverse order of opening: the first ends the row, the second the outer
         // column.
         LayoutHelpers.endGroup(impl, false, true, false, false);
         LayoutHelpers.endGroup(impl, false, true, false, false);
      }

      ScopeUpdate scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new PanelLambda(modifier, currentThreshold, dropDownClick, changed, 6));
      }
   }

   /**
    * Builds one row of the effectiveness list: a clickable rounded card with the sprite, name,
    * zero-padded index, type badges and the effectiveness text, followed by a divider unless it is
    * the last row. It has no change mask and no skip path, so every pass runs the full body. The
    * click wrapper is created anew each pass, whereas PokemonPreviewRow remembers its wrapper.
    */
   public static final void EffectivenessCard(PokemonEffectivenessPreview pokemon, Function1 pokemonClick, boolean isFirst, boolean isLast, Composer composer,
         int changed) {
      Intrinsics.checkNotNullParameter("pokemon", pokemon);
      Intrinsics.checkNotNullParameter("pokemonClick", pokemonClick);
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(785331182);
      impl.startReplaceableGroup(-483455358);
      ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
      MeasurePolicy outerPolicy = ColumnMeasurePolicies.measurePolicy(Arrangements.SECOND, impl);
      impl.startReplaceableGroup(-1323940314);
      int outerKeyHash = impl.compoundKeyHash;
      CompositionLocalMap outerLocals = impl.getCurrentCompositionLocalMap();
      NodeFactory factory = NodeSetters.CONSTRUCTOR;
      Materializer outerContent = androidx.compose.ui.layout.a_2.h(modifierCompanion);
      boolean validApplier = impl.applier instanceof Applier;
      if (!validApplier) {
         UiUtils.throwInvalidApplier();
         throw null;
      }
      impl.startNode();
      if (impl.inserting) {
         impl.createNode(factory);
      } else {
         impl.useNode();
      }
      NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
      AttributeUpdater.setValue(impl, outerPolicy, setMeasurePolicy);
      NodeSetter setLocals = NodeSetters.SET_COMPOSITION_LOCALS;
      AttributeUpdater.setValue(impl, outerLocals, setLocals);
      NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
      if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), outerKeyHash)) {
         FlowCompat.updateNode(outerKeyHash, impl, outerKeyHash, setKeyHash);
      }
      FlowCompat.composeNode(0, outerContent, new ComposeBlock(impl), impl, 2058660585);
      Modifier cardModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.a(modifierCompanion),
            new ActionDispatcher(pokemonClick, 11, pokemon)), 16, 0.0F, 2);
      // The corner shape depends on the row's place in the list; createCornerShape covers the four
      // cases.
      CornerShape shape = createCornerShape(isFirst, isLast);
      Modifier cardBackground = androidx.compose.foundation.a_2.b(cardModifier, Composables.colorResource(R.color.pokedex_pure, impl), shape);
      impl.startReplaceableGroup(733328855);
      MeasurePolicy boxPolicy = BoxComposables.boxMeasurePolicy(false, impl);
      impl.startReplaceableGroup(-1323940314);
      int boxKeyHash = impl.compoundKeyHash;
      CompositionLocalMap boxLocals = impl.getCurrentCompositionLocalMap();
      Materializer boxContent = androidx.compose.ui.layout.a_2.h(cardBackground);
      if (!validApplier) {
         UiUtils.throwInvalidApplier();
         throw null;
      }
      impl.startNode();
      if (impl.inserting) {
         impl.createNode(factory);
      } else {
         impl.useNode();
      }
      AttributeUpdater.setValue(impl, boxPolicy, setMeasurePolicy);
      AttributeUpdater.setValue(impl, boxLocals, setLocals);
      if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), boxKeyHash)) {
         FlowCompat.updateNode(boxKeyHash, impl, boxKeyHash, setKeyHash);
      }
      FlowCompat.composeNode(0, boxContent, new ComposeBlock(impl), impl, 2058660585);
      // The padding 8 is shared by the row, the info column's start inset and the effectiveness
      // text's start inset.
      float padding = 8;
      Modifier rowModifier = androidx.compose.foundation.layout.b_2.d(modifierCompanion, padding, 0.0F, 2);
      HorizontalOrVertical centerArrangement = Arrangements.THIRD;
      VerticalAlignment centerVertically = Alignments.CENTER_VERTICAL;
      impl.startReplaceableGroup(693286680);
      MeasurePolicy rowPolicy = RowMeasurePolicies.measurePolicy(centerArrangement, centerVertically, impl);
      impl.startReplaceableGroup(-1323940314);
      int rowKeyHash = impl.compoundKeyHash;
      CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
      Materializer rowContent = androidx.compose.ui.layout.a_2.h(rowModifier);
      if (!validApplier) {
         UiUtils.throwInvalidApplier();
         throw null;
      }
      impl.startNode();
      if (impl.inserting) {
         impl.createNode(factory);
      } else {
         impl.useNode();
      }
      AttributeUpdater.setValue(impl, rowPolicy, setMeasurePolicy);
      AttributeUpdater.setValue(impl, rowLocals, setLocals);
      if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), rowKeyHash)) {
         FlowCompat.updateNode(rowKeyHash, impl, rowKeyHash, setKeyHash);
      }
      FlowCompat.composeNode(0, rowContent, new ComposeBlock(impl), impl, 2058660585);
      Modifier spriteModifier = androidx.compose.foundation.layout.c_2.d(40).then(new VerticalAlignElement());
      // The sprite is loaded through SpriteLoader and uses the name as its description.
      androidx.compose.foundation.a_2.a(SpriteLoader.loadSprite(pokemon.getSprite(), impl), pokemon.getName(), spriteModifier, null, null, 0.0F,
            null, impl, 0, 120);
      Modifier infoModifier = androidx.compose.foundation.layout.b_2.e(LayoutHelpers.weight(modifierCompanion, 1.0F), padding, 0.0F, 0.0F, 0.0F, 14);
      impl.startReplaceableGroup(-483455358);
      MeasurePolicy infoPolicy = ColumnMeasurePolicies.measurePolicy(centerArrangement, impl);
      impl.startReplaceableGroup(-1323940314);
      int infoKeyHash = impl.compoundKeyHash;
      CompositionLocalMap infoLocals = impl.getCurrentCompositionLocalMap();
      Materializer infoContent = androidx.compose.ui.layout.a_2.h(infoModifier);
      if (!validApplier) {
         UiUtils.throwInvalidApplier();
         throw null;
      }
      impl.startNode();
      if (impl.inserting) {
         impl.createNode(factory);
      } else {
         impl.useNode();
      }
      AttributeUpdater.setValue(impl, infoPolicy, setMeasurePolicy);
      AttributeUpdater.setValue(impl, infoLocals, setLocals);
      if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), infoKeyHash)) {
         FlowCompat.updateNode(infoKeyHash, impl, infoKeyHash, setKeyHash);
      }
      FlowCompat.composeNode(0, infoContent, new ComposeBlock(impl), impl, 2058660585);
      BasicText.Text(pokemon.getName(), modifierCompanion, Composables.colorResource(R.color.pokedex_text_strong, impl), com.bumptech.glide.d_2.K(16), null,
            null, null, 0L, null, null, 0L, 2, false, 0, 0, null, null, impl, 3120, 48, 129008);
      long indexColor = Composables.colorResource(R.color.pokedex_text, impl);
      // Examples: index 7 shows "#007", 42 shows "#042" and 151 shows "#151"; values of 1000 or
      // more keep all their digits, such as "#1000".
      int index;
      String prefix;
      // Pads the national index to three digits
      if (pokemon.getIndex() < 10) {
         index = pokemon.getIndex();
         prefix = "#00";
      } else if (pokemon.getIndex() < 100) {
         index = pokemon.getIndex();
         prefix = "#0";
      } else {
         index = pokemon.getIndex();
         prefix = "#";
      }
      BasicText.Text(FlowCompat.concat(prefix, index), null, indexColor, com.bumptech.glide.d_2.K(12), null, TextWeights.EMPHASIS, null, 0L, null, null, 0L,
            0, false, 0, 0, null, null, impl, 199680, 0, 131026);
      LayoutHelpers.endGroup(impl, false, true, false, false);
      Modifier typesModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 48);
      impl.startReplaceableGroup(-483455358);
      MeasurePolicy typesPolicy = ColumnMeasurePolicies.measurePolicy(centerArrangement, impl);
      impl.startReplaceableGroup(-1323940314);
      int typesKeyHash = impl.compoundKeyHash;
      CompositionLocalMap typesLocals = impl.getCurrentCompositionLocalMap();
      Materializer typesContent = androidx.compose.ui.layout.a_2.h(typesModifier);
      if (!validApplier) {
         UiUtils.throwInvalidApplier();
         throw null;
      }
      impl.startNode();
      if (impl.inserting) {
         impl.createNode(factory);
      } else {
         impl.useNode();
      }
      AttributeUpdater.setValue(impl, typesPolicy, setMeasurePolicy);
      AttributeUpdater.setValue(impl, typesLocals, setLocals);
      if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), typesKeyHash)) {
         FlowCompat.updateNode(typesKeyHash, impl, typesKeyHash, setKeyHash);
      }
      FlowCompat.composeNode(0, typesContent, new ComposeBlock(impl), impl, 2058660585);
      // The badge loop sits in its own replaceable group, so the number of types may differ
      // between passes without disturbing the groups after it.
      impl.startReplaceableGroup(836988004);
      for (PokemonType type : pokemon.getTypes()) {
         Modifier typeModifier = androidx.compose.foundation.layout.b_2.d(FlowCompat.rowModifier(), 0.0F, 1, 1);
         HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTAL;
         Intrinsics.checkNotNullParameter("<this>", typeModifier);
         // Each badge is centered horizontally in the types column through a
         // HorizontalAlignElement.
         TypeBadge(type, typeModifier.then(new HorizontalAlignElement(centerHorizontally)), impl, 0, 0);
      }
      LayoutHelpers.endGroup(impl, false, false, true, false);
      impl.end(false);
      String effectiveness = pokemon.getEffectiveness();
      TextWeights weight = TextWeights.EMPHASIS;
      long accentColor = Composables.colorResource(R.color.pokedex_color_accent, impl);
      long fontSize = com.bumptech.glide.d_2.K(16);
      BasicText.Text(effectiveness, androidx.compose.foundation.layout.b_2.e(modifierCompanion, padding, 0.0F, 0.0F, 0.0F, 14), accentColor, fontSize, null, weight,
            null, 0L, null, new TextAlign(6), 0L, 0, false, 0, 0, null, null, impl, 199728, 0, 130512);
      LayoutHelpers.endGroup(impl, false, true, false, false);
      LayoutHelpers.endGroup(impl, false, true, false, false);
      // The divider's group is opened whether or not the divider is drawn, so toggling isLast
      // changes only this group's content.
      impl.startReplaceableGroup(290011840);
      if (!isLast) {
         // Start padding 56 is used as given because defaults is 0 here.
         Divider(56, impl, 6, 0);
      }
      LayoutHelpers.endGroup(impl, false, false, true, false);
      impl.end(false);

      ScopeUpdate scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new PreviewContentLambda(pokemon, pokemonClick, isFirst, isLast, changed, 0));
      }
   }

   /**
    * Draws one row of a plain Pokémon list: a clickable rounded card with the sprite, the name
    * with weight 1 and the index, then a divider unless it is the last row. Four slots are
    * tracked: preview 0xe, pokemonClick 0x70, isFirst 0x380 and isLast 0x1c00.
    */
   public static final void PokemonPreviewRow(PokemonBasicPreview preview, Function1 pokemonClick, boolean isFirst, boolean isLast, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter("pokemonBasicPreview", preview);
      Intrinsics.checkNotNullParameter("pokemonClick", pokemonClick);
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(842477059);
      int dirty;
      if ((changed & 0xe) == 0) {
         dirty = (impl.changed(preview) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x70) == 0) {
         dirty |= impl.changedInstance(pokemonClick) ? 32 : 16;
      }
      if ((changed & 0x380) == 0) {
         dirty |= impl.changed(isFirst) ? 256 : 128;
      }
      if ((changed & 0x1c00) == 0) {
         dirty |= impl.changed(isLast) ? 2048 : 1024;
      }

      // 0x16db masks four slots and 1170 is 2 plus 16 plus 128 plus 1024, the all-unchanged value.
      // A changed slot sets a bit outside the mask instead of its unchanged bit, so the masked
      // value no longer equals 1170 and the body runs.
      if ((dirty & 0x16db) == 1170 && impl.getSkipping()) {
         impl.skipToGroupEnd();
      } else {
         impl.startReplaceableGroup(-483455358);
         Modifier modifierCompanion = ModifierCompanion.INSTANCE;
         MeasurePolicy outerPolicy = ColumnMeasurePolicies.measurePolicy(Arrangements.SECOND, impl);
         impl.startReplaceableGroup(-1323940314);
         int outerKeyHash = impl.compoundKeyHash;
         CompositionLocalMap outerLocals = impl.getCurrentCompositionLocalMap();
         NodeFactory factory = NodeSetters.CONSTRUCTOR;
         Materializer outerContent = androidx.compose.ui.layout.a_2.h(modifierCompanion);
         boolean validApplier = impl.applier instanceof Applier;
         if (!validApplier) {
            UiUtils.throwInvalidApplier();
            throw null;
         }
         impl.startNode();
         if (impl.inserting) {
            impl.createNode(factory);
         } else {
            impl.useNode();
         }
         NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
         AttributeUpdater.setValue(impl, outerPolicy, setMeasurePolicy);
         NodeSetter setLocals = NodeSetters.SET_COMPOSITION_LOCALS;
         AttributeUpdater.setValue(impl, outerLocals, setLocals);
         NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
         if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), outerKeyHash)) {
            FlowCompat.updateNode(outerKeyHash, impl, outerKeyHash, setKeyHash);
         }
         FlowCompat.composeNode(0, outerContent, new ComposeBlock(impl), impl, 2058660585);
         Modifier rowWidth = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.a(modifierCompanion), 16, 0.0F,
               2);
         impl.startReplaceableGroup(511388516);
         // The wrapper is keyed on both the callback and the preview, so a new preview or a new
         // callback rebuilds it; otherwise the remembered ActionDispatcher is reused.
         boolean clickChanged = impl.changed(pokemonClick) | impl.changed(preview);
         Object onClick = impl.rememberedValue();
         if (clickChanged || onClick == ComposerCompanion.EMPTY) {
            onClick = new ActionDispatcher(pokemonClick, 20, preview);
            impl.updateRememberedValue(onClick);
         }
         impl.end(false);
         Modifier clickableModifier = androidx.compose.foundation.a_2.c(rowWidth, (Function0) onClick);
         CornerShape shape = createCornerShape(isFirst, isLast);
         Modifier cardBackground = androidx.compose.foundation.a_2.b(clickableModifier, Composables.colorResource(R.color.pokedex_pure, impl), shape);
         impl.startReplaceableGroup(733328855);
         MeasurePolicy boxPolicy = BoxComposables.boxMeasurePolicy(false, impl);
         impl.startReplaceableGroup(-1323940314);
         int boxKeyHash = impl.compoundKeyHash;
         CompositionLocalMap boxLocals = impl.getCurrentCompositionLocalMap();
         Materializer boxContent = androidx.compose.ui.layout.a_2.h(cardBackground);
         if (!validApplier) {
            UiUtils.throwInvalidApplier();
            throw null;
         }
         impl.startNode();
         if (impl.inserting) {
            impl.createNode(factory);
         } else {
            impl.useNode();
         }
         AttributeUpdater.setValue(impl, boxPolicy, setMeasurePolicy);
         AttributeUpdater.setValue(impl, boxLocals, setLocals);
         if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), boxKeyHash)) {
            FlowCompat.updateNode(boxKeyHash, impl, boxKeyHash, setKeyHash);
         }
         FlowCompat.composeNode(0, boxContent, new ComposeBlock(impl), impl, 2058660585);
         Modifier rowModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 48), 8,
               0.0F, 2);
         HorizontalOrVertical centerArrangement = Arrangements.THIRD;
         impl.startReplaceableGroup(693286680);
         MeasurePolicy rowPolicy = RowMeasurePolicies.measurePolicy(centerArrangement, Alignments.TOP, impl);
         impl.startReplaceableGroup(-1323940314);
         int rowKeyHash = impl.compoundKeyHash;
         CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
         Materializer rowContent = androidx.compose.ui.layout.a_2.h(rowModifier);
         if (!validApplier) {
            UiUtils.throwInvalidApplier();
            throw null;
         }
         impl.startNode();
         if (impl.inserting) {
            impl.createNode(factory);
         } else {
            impl.useNode();
         }
         AttributeUpdater.setValue(impl, rowPolicy, setMeasurePolicy);
         AttributeUpdater.setValue(impl, rowLocals, setLocals);
         if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), rowKeyHash)) {
            FlowCompat.updateNode(rowKeyHash, impl, rowKeyHash, setKeyHash);
         }
         FlowCompat.composeNode(0, rowContent, new ComposeBlock(impl), impl, 2058660585);
         Modifier spriteModifier = androidx.compose.foundation.layout.c_2.d(40).then(new VerticalAlignElement());
         androidx.compose.foundation.a_2.a(SpriteLoader.loadSprite(preview.getSprite(), impl), preview.getName(), spriteModifier, null, null,
               0.0F, null, impl, 0, 120);
         String name = preview.getName();
         VerticalAlignElement nameAlign = new VerticalAlignElement();
         modifierCompanion.then(nameAlign);
         BasicText.Text(name, androidx.compose.foundation.layout.b_2.e(LayoutHelpers.weight(nameAlign, 1.0F), 4, 0.0F, 0.0F, 0.0F, 14),
               Composables.colorResource(R.color.pokedex_text_strong, impl), com.bumptech.glide.d_2.K(16), null, null, null, 0L,
               null, null, 0L, 0, false, 0, 0, null, null, impl, 3072, 0, 131056);
         VerticalAlignElement indexAlign = new VerticalAlignElement();
         modifierCompanion.then(indexAlign);
         long indexColor = Composables.colorResource(R.color.pokedex_text, impl);
         // Examples: 25 shows "#025", 387 shows "#387" and 10001 shows an empty string.
         String indexText;
         // Indices of 10000 and above are not shown
         if (preview.getIndex() < 10000) {
            int index;
            String prefix;
            if (preview.getIndex() < 10) {
               index = preview.getIndex();
               prefix = "#00";
            } else if (preview.getIndex() < 100) {
               index = preview.getIndex();
               prefix = "#0";
            } else {
               index = preview.getIndex();
               prefix = "#";
            }
            indexText = FlowCompat.concat(prefix, index);
         } else {
            indexText = "";
         }
         BasicText.Text(indexText, indexAlign, indexColor, com.bumptech.glide.d_2.K(12), null, TextWeights.EMPHASIS, null, 0L, null, new TextAlign(6), 0L,
               0, false, 0, 0, null, null, impl, 199680, 0, 130512);
         LayoutHelpers.endGroup(impl, false, true, false, false);
         LayoutHelpers.endGroup(impl, false, true, false, false);
         impl.startReplaceableGroup(-454411213);
         if (!isLast) {
            // Passing 1 as defaults makes Divider ignore the 0 and use its default start padding
            // of 52.
            Divider(0.0F, impl, 0, 1);
         }
         LayoutHelpers.endGroup(impl, false, false, true, false);
         impl.end(false);
      }

      ScopeUpdate scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new PreviewContentLambda(preview, pokemonClick, isFirst, isLast, changed, 2));
      }
   }

   /**
    * Draws a separator of thickness 0.5: a row with the pokedex_pure background holding a box in
    * pokedex_text_disabled, inset at the start by startPadding. Only startPadding is tracked, in
    * slot 0xe.
    */
   public static final void Divider(float startPadding, Composer composer, int changed, int defaults) {
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(1747304982);
      int paddingDefault = defaults & 1;
      int dirty;
      if (paddingDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         dirty = (impl.changed(startPadding) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // 0xb keeps bits 0, 1 and 3, and 2 means unchanged with bit 0 clear; a changed value writes
      // 4, which masks to 0, so the body runs.
      if ((dirty & 0xb) == 2 && impl.getSkipping()) {
         impl.skipToGroupEnd();
      } else {
         if (paddingDefault != 0) {
            // When the 1 bit of defaults is set the inset is 52, whatever value was passed.
            startPadding = 52;
         }

         ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
         // The same thickness feeds both the outer row and the inner box.
         float thickness = (float) 0.5;
         Modifier lineModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.layout.c_2.b(modifierCompanion,
               thickness)), 16, 0.0F, 2);
         long background = Composables.colorResource(R.color.pokedex_pure, impl);
         Shape rectangle = ColorHolder.DEFAULT;
         Modifier rowModifier = androidx.compose.foundation.a_2.b(lineModifier, background, rectangle);
         impl.startReplaceableGroup(693286680);
         MeasurePolicy rowPolicy = RowMeasurePolicies.measurePolicy(Arrangements.FIRST, Alignments.TOP, impl);
         impl.startReplaceableGroup(-1323940314);
         int rowKeyHash = impl.compoundKeyHash;
         CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
         NodeFactory factory = NodeSetters.CONSTRUCTOR;
         Materializer rowContent = androidx.compose.ui.layout.a_2.h(rowModifier);
         if (!(impl.applier instanceof Applier)) {
            UiUtils.throwInvalidApplier();
            throw null;
         }
         impl.startNode();
         if (impl.inserting) {
            impl.createNode(factory);
         } else {
            impl.useNode();
         }
         AttributeUpdater.setValue(impl, rowPolicy, NodeSetters.SET_MEASURE_POLICY);
         AttributeUpdater.setValue(impl, rowLocals, NodeSetters.SET_COMPOSITION_LOCALS);
         NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
         if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), rowKeyHash)) {
            FlowCompat.updateNode(rowKeyHash, impl, rowKeyHash, setKeyHash);
         }
         FlowCompat.composeNode(0, rowContent, new ComposeBlock(impl), impl, 2058660585);
         BoxComposables.Box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.layout.c_2.b(modifierCompanion,
               thickness)), startPadding, 0.0F, 0.0F, 0.0F, 14), Composables.colorResource(R.color.pokedex_text_disabled, impl), rectangle), impl, 0);
         // The four ends balance what was opened for the row above, and their order and flags have
         // to stay as written.
         impl.end(false);
         impl.end(true);
         impl.end(false);
         impl.end(false);
      }

      ScopeUpdate scope = impl.endRestartGroup();
      if (scope != null) {
         // The restart lambda gets startPadding after defaulting, together with the original
         // defaults value.
         scope.updateScope(new SizedContent(changed, startPadding, defaults));
      }
   }

   /**
    * Lays out a move's details as a column of up to three ContentCards: two stats tables built
    * from MoveStatsTable variants 0 and 1, and an effects card only when the move has state
    * changes. There is no skip path of its own.
    */
   public static final void MoveDetailContent(MoveDetail moveDetail, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter("moveDetail", moveDetail);
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(-121059770);
      ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
      float spacing = 16;
      Modifier columnModifier = androidx.compose.foundation.layout.b_2.d(modifierCompanion, spacing, 0.0F, 2);
      impl.startReplaceableGroup(-483455358);
      MeasurePolicy columnPolicy = ColumnMeasurePolicies.measurePolicy(Arrangements.SECOND, impl);
      impl.startReplaceableGroup(-1323940314);
      int columnKeyHash = impl.compoundKeyHash;
      CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
      NodeFactory factory = NodeSetters.CONSTRUCTOR;
      Materializer columnContent = androidx.compose.ui.layout.a_2.h(columnModifier);
      if (!(impl.applier instanceof Applier)) {
         UiUtils.throwInvalidApplier();
         throw null;
      }
      impl.startNode();
      if (impl.inserting) {
         impl.createNode(factory);
      } else {
         impl.useNode();
      }
      AttributeUpdater.setValue(impl, columnPolicy, NodeSetters.SET_MEASURE_POLICY);
      AttributeUpdater.setValue(impl, columnLocals, NodeSetters.SET_COMPOSITION_LOCALS);
      NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
      if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), columnKeyHash)) {
         FlowCompat.updateNode(columnKeyHash, impl, columnKeyHash, setKeyHash);
      }
      FlowCompat.composeNode(0, columnContent, new ComposeBlock(impl), impl, 2058660585);
      // The cards get changed 54, which is 6 in slot 0 plus 48 in slot 1, so ContentCard compares
      // neither argument; 54 masked with 0x5b is 18, the all-unchanged value, which lets the cards
      // skip.
      ContentCard(androidx.compose.foundation.layout.b_2.d(modifierCompanion, 0.0F, spacing, 1), Composables.composableLambda(impl, 1071002805, new MoveStatsTable(moveDetail, 0)),
            impl, 54, 0);
      ContentCard(androidx.compose.foundation.layout.b_2.e(modifierCompanion, 0.0F, 0.0F, 0.0F, spacing, 7),
            Composables.composableLambda(impl, 148716062, new MoveStatsTable(moveDetail, 1)), impl, 54, 0);
      // The effects card sits in its own group, so it can appear or vanish as getStateChanges
      // changes without disturbing later groups.
      impl.startReplaceableGroup(402333044);
      if (!moveDetail.getStateChanges().isEmpty()) {
         ContentCard(androidx.compose.foundation.layout.b_2.e(modifierCompanion, 0.0F, 0.0F, 0.0F, spacing, 7), MoveDetailComposables.effectsText, impl, 54, 0);
      }
      LayoutHelpers.endGroup(impl, false, false, true, false);
      impl.end(false);

      ScopeUpdate scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new DetailLayoutLambda(changed, 8, moveDetail));
      }
   }

   /**
    * Top-level move screen: a column with the caller's modifier, holding MoveTitle with the back
    * action and a Sheet whose content is a MoveDetailLambda carrying the move and pokemonClick. It
    * has no skip path, and the incoming mask is used only to forward slots to MoveTitle.
    */
   public static final void MoveDetailScreen(MoveDetail moveDetail, Modifier modifier, Function0 backClick, Function1 pokemonClick, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter("moveDetail", moveDetail);
      Intrinsics.checkNotNullParameter("modifier", modifier);
      Intrinsics.checkNotNullParameter("backClick", backClick);
      Intrinsics.checkNotNullParameter("pokemonClick", pokemonClick);
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(-1956556365);
      int shifted = changed >> 3;
      impl.startReplaceableGroup(-483455358);
      MeasurePolicy columnPolicy = ColumnMeasurePolicies.measurePolicy(Arrangements.SECOND, impl);
      impl.startReplaceableGroup(-1323940314);
      int columnKeyHash = impl.compoundKeyHash;
      CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
      NodeFactory factory = NodeSetters.CONSTRUCTOR;
      Materializer columnContent = androidx.compose.ui.layout.a_2.h(modifier);
      int nodeFlags = ((shifted & 0xe) << 3 & 0x70) << 9 & 0x1c00 | 6;
      if (!(impl.applier instanceof Applier)) {
         UiUtils.throwInvalidApplier();
         throw null;
      }
      impl.startNode();
      if (impl.inserting) {
         impl.createNode(factory);
      } else {
         impl.useNode();
      }
      AttributeUpdater.setValue(impl, columnPolicy, NodeSetters.SET_MEASURE_POLICY);
      AttributeUpdater.setValue(impl, columnLocals, NodeSetters.SET_COMPOSITION_LOCALS);
      NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
      if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), columnKeyHash)) {
         FlowCompat.updateNode(columnKeyHash, impl, columnKeyHash, setKeyHash);
      }
      FlowCompat.composeNode(nodeFlags >> 3 & 0x70, columnContent, new ComposeBlock(impl), impl, 2058660585);
      // Shifting right by three moves backClick from slot 2 (0x380) to slot 1 (0x70), MoveTitle's
      // slot for its callback; the name slot is left 0, so MoveTitle compares the name itself.
      MoveTitle(moveDetail.getName(), backClick, impl, shifted & 0x70, 0);
      BundleUtils.Sheet(null, null, null, false, null, null, null, false, new MoveDetailLambda(moveDetail, pokemonClick, changed, 9), impl, 0, 255);
      // The four end calls balance what was opened for the column at the top of this method.
      impl.end(false);
      impl.end(true);
      impl.end(false);
      impl.end(false);

      ScopeUpdate scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new RestartLambda(moveDetail, modifier, backClick, pokemonClick, changed, 5));
      }
   }

   /**
    * Draws a title row with a clickable back button box sized from the constant 48 and the move
    * name beside it. Slots are name 0xe and backClick 0x70; the 2 bit of defaults turns the
    * callback into null.
    */
   public static final void MoveTitle(String name, Function0 backClick, Composer composer, int changed, int defaults) {
      Intrinsics.checkNotNullParameter("name", name);
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(782484731);
      int dirty;
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         dirty = changed | (impl.changed(name) ? 4 : 2);
      } else {
         dirty = changed;
      }
      int backDefault = defaults & 2;
      Function0 onBack;
      if (backDefault != 0) {
         dirty |= 0x30;
         onBack = backClick;
      } else if ((changed & 0x70) == 0) {
         onBack = backClick;
         dirty |= impl.changedInstance(backClick) ? 32 : 16;
      } else {
         onBack = backClick;
      }

      if ((dirty & 0x5b) == 18 && impl.getSkipping()) {
         impl.skipToGroupEnd();
      } else {
         if (backDefault != 0) {
            // A defaulted callback becomes null, so the ClickLambda built below holds null, and
            // the restart lambda receives the same null with the same defaults bits.
            onBack = null;
         }
         impl.startReplaceableGroup(693286680);
         ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
         MeasurePolicy rowPolicy = RowMeasurePolicies.measurePolicy(Arrangements.FIRST, Alignments.TOP, impl);
         impl.startReplaceableGroup(-1323940314);
         int rowKeyHash = impl.compoundKeyHash;
         CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
         NodeFactory factory = NodeSetters.CONSTRUCTOR;
         Materializer rowContent = androidx.compose.ui.layout.a_2.h(modifierCompanion);
         boolean validApplier = impl.applier instanceof Applier;
         if (!validApplier) {
            UiUtils.throwInvalidApplier();
            throw null;
         }
         impl.startNode();
         if (impl.inserting) {
            impl.createNode(factory);
         } else {
            impl.useNode();
         }
         NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
         AttributeUpdater.setValue(impl, rowPolicy, setMeasurePolicy);
         NodeSetter setLocals = NodeSetters.SET_COMPOSITION_LOCALS;
         AttributeUpdater.setValue(impl, rowLocals, setLocals);
         NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
         if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), rowKeyHash)) {
            FlowCompat.updateNode(rowKeyHash, impl, rowKeyHash, setKeyHash);
         }
         FlowCompat.composeNode(0, rowContent, new ComposeBlock(impl), impl, 2058660585);
         float buttonSize = 48;
         Modifier buttonModifier = androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.c_2.e(modifierCompanion, buttonSize), buttonSize);
         impl.startReplaceableGroup(1157296644);
         // Rebuilt only when onBack changes or nothing is remembered yet; otherwise the stored
         // ClickLambda is reused.
         boolean backChanged = impl.changed(onBack);
         Object onClick = impl.rememberedValue();
         if (backChanged || onClick == ComposerCompanion.EMPTY) {
            onClick = new ClickLambda(26, onBack);
            impl.updateRememberedValue(onClick);
         }
         impl.end(false);
         Modifier clickableModifier = androidx.compose.foundation.a_2.c(buttonModifier, (Function0) onClick);
         impl.startReplaceableGroup(733328855);
         MeasurePolicy boxPolicy = BoxComposables.boxMeasurePolicy(false, impl);
         impl.startReplaceableGroup(-1323940314);
         int boxKeyHash = impl.compoundKeyHash;
         CompositionLocalMap boxLocals = impl.getCurrentCompositionLocalMap();
         Materializer boxContent = androidx.compose.ui.layout.a_2.h(clickableModifier);
         if (!validApplier) {
            UiUtils.throwInvalidApplier();
            throw null;
         }
         impl.startNode();
         if (impl.inserting) {
            impl.createNode(factory);
         } else {
            impl.useNode();
         }
         AttributeUpdater.setValue(impl, boxPolicy, setMeasurePolicy);
         AttributeUpdater.setValue(impl, boxLocals, setLocals);
         if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), boxKeyHash)) {
            FlowCompat.updateNode(boxKeyHash, impl, boxKeyHash, setKeyHash);
         }
         FlowCompat.composeNode(0, boxContent, new ComposeBlock(impl), impl, 2058660585);
         androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
         androidx.compose.foundation.a_2.a(ResourceLoader.painterResource(R.drawable.pokedex_ic_back, impl),
               com.bumptech.glide.c_2.N(R.string.pokedex_back, impl), boxScope.a(), null, null, 0.0F, null, impl, 8, 120);
         LayoutHelpers.endGroup(impl, false, true, false, false);
         Modifier titleModifier = androidx.compose.foundation.layout.b_2.e(modifierCompanion, 8, 0.0F, 0.0F, 0.0F, 14);
         Intrinsics.checkNotNullParameter("<this>", titleModifier);
         Modifier alignedTitle = titleModifier.then(new VerticalAlignElement());
         long fontSize = com.bumptech.glide.d_2.K(18);
         // The name slot passes through in 0xe alongside the fixed 0xc00.
         BasicText.Text(name, alignedTitle, Composables.colorResource(R.color.pokedex_text_strong, impl), fontSize, null, null, null, 0L, null, null, 0L, 0,
               false, 0, 0, null, null, impl, dirty & 0xe | 0xc00, 0, 131056);
         LayoutHelpers.endGroup(impl, false, true, false, false);
      }

      ScopeUpdate scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new DelegatedContent(name, onBack, changed, defaults, 0));
      }
   }

   /**
    * Hosts the type-filter sheet, passing every argument to a ListContentLambda used as the
    * Sheet's content; it emits nothing else and has no skip path.
    */
   public static final void PokemonFilterPanel(List selectedPokemonTypes, String currentThreshold, List pokemonList, Function1 selectTypeClick, Function0 dropDownClick,
         Function1 pokemonClick, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter("selectedPokemonTypes", selectedPokemonTypes);
      Intrinsics.checkNotNullParameter("currentThreshold", currentThreshold);
      Intrinsics.checkNotNullParameter("pokemonList", pokemonList);
      Intrinsics.checkNotNullParameter("selectTypeClick", selectTypeClick);
      Intrinsics.checkNotNullParameter("dropDownClick", dropDownClick);
      Intrinsics.checkNotNullParameter("pokemonClick", pokemonClick);
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(316206743);
      BundleUtils.Sheet(null, null, null, false, null, null, null, false,
            new ListContentLambda(changed, currentThreshold, pokemonList, selectedPokemonTypes, dropDownClick, selectTypeClick, pokemonClick), impl, 0, 255);
      ScopeUpdate scope = impl.endRestartGroup();
      if (scope != null) {
         // PokemonFilterLambda takes selectedPokemonTypes before pokemonList, the reverse of
         // ListContentLambda above, so each constructor's own order has to be matched when
         // parameters are added.
         scope.updateScope(new PokemonFilterLambda(changed, currentThreshold, selectedPokemonTypes, pokemonList, dropDownClick, selectTypeClick, pokemonClick));
      }
   }

   /**
    * Column with the type-selection card above the attack bind-spot row. Slots are
    * selectedPokemonTypes 0xe, currentThreshold 0x70, selectTypeClick 0x380 and dropDownClick
    * 0x1c00; there is no skip path.
    */
   public static final void TypeSelectionPanel(List selectedPokemonTypes, String currentThreshold, Function1 selectTypeClick, Function0 dropDownClick,
         Composer composer, int changed) {
      Intrinsics.checkNotNullParameter("selectedPokemonTypes", selectedPokemonTypes);
      Intrinsics.checkNotNullParameter("currentThreshold", currentThreshold);
      Intrinsics.checkNotNullParameter("selectTypeClick", selectTypeClick);
      Intrinsics.checkNotNullParameter("dropDownClick", dropDownClick);
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(1175827326);
      impl.startReplaceableGroup(-483455358);
      ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
      MeasurePolicy columnPolicy = ColumnMeasurePolicies.measurePolicy(Arrangements.SECOND, impl);
      impl.startReplaceableGroup(-1323940314);
      int columnKeyHash = impl.compoundKeyHash;
      CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
      NodeFactory factory = NodeSetters.CONSTRUCTOR;
      Materializer columnContent = androidx.compose.ui.layout.a_2.h(modifierCompanion);
      if (!(impl.applier instanceof Applier)) {
         UiUtils.throwInvalidApplier();
         throw null;
      }
      impl.startNode();
      if (impl.inserting) {
         impl.createNode(factory);
      } else {
         impl.useNode();
      }
      AttributeUpdater.setValue(impl, columnPolicy, NodeSetters.SET_MEASURE_POLICY);
      AttributeUpdater.setValue(impl, columnLocals, NodeSetters.SET_COMPOSITION_LOCALS);
      NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
      if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), columnKeyHash)) {
         FlowCompat.updateNode(columnKeyHash, impl, columnKeyHash, setKeyHash);
      }
      FlowCompat.composeNode(0, columnContent, new ComposeBlock(impl), impl, 2058660585);
      int shifted = changed >> 3;
      // Shifting by three moves selectTypeClick from 0x380 to 0x70, PokemonItemList's second slot;
      // the extra 8 is a fixed bit in slot 0.
      PokemonItemList(selectedPokemonTypes, selectTypeClick, impl, shifted & 0x70 | 8);
      // currentThreshold moves from 0x70 to 0xe with a three-bit shift and dropDownClick from
      // 0x1c00 to 0x70 with a six-bit shift, lining up with AttackBindSpotSection's two slots.
      AttackBindSpotSection(currentThreshold, dropDownClick, impl, shifted & 0xe | changed >> 6 & 0x70);
      impl.end(false);
      impl.end(true);
      impl.end(false);
      impl.end(false);

      ScopeUpdate scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new RestartLambda(selectedPokemonTypes, currentThreshold, selectTypeClick, dropDownClick, changed, 1));
      }
   }

   /**
    * Hosts the selected-Pokémon sheet, passing all arguments to a SelectedPokemonListLambda used
    * as its content; there is no skip path.
    */
   public static final void SelectedPokemonPanel(List selectedPokemon, String currentThreshold, List pokemonList, Function1 itemClick, Function0 dropDownClick,
         Function1 pokemonClick, Function1 itemDelete, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter("selectedPokemon", selectedPokemon);
      Intrinsics.checkNotNullParameter("currentThreshold", currentThreshold);
      Intrinsics.checkNotNullParameter("pokemonList", pokemonList);
      Intrinsics.checkNotNullParameter("itemClick", itemClick);
      Intrinsics.checkNotNullParameter("dropDownClick", dropDownClick);
      Intrinsics.checkNotNullParameter("pokemonClick", pokemonClick);
      Intrinsics.checkNotNullParameter("itemDelete", itemDelete);
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(-559576906);
      BundleUtils.Sheet(null, null, null, false, null, null, null, false,
            new SelectedPokemonListLambda(changed, currentThreshold, pokemonList, selectedPokemon, dropDownClick, itemClick, itemDelete, pokemonClick), impl, 0, 255);
      ScopeUpdate scope = impl.endRestartGroup();
      if (scope != null) {
         // The restart lambda takes selectedPokemon before pokemonList and pokemonClick before
         // itemDelete, unlike the content lambda above, so each constructor's order has to be
         // kept.
         scope.updateScope(new SelectedPokemonPanelLambda(changed, currentThreshold, selectedPokemon, pokemonList, dropDownClick, itemClick, pokemonClick, itemDelete));
      }
   }

   /**
    * Card holding the content that ItemListLambda builds from the selected types and the click
    * callback. The same class also serves as the restart lambda through its other constructor,
    * with variant 1.
    */
   public static final void PokemonItemList(List selectedTypes, Function1 selectTypeClick, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(-1690530489);
      ContentCard(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.b_2.c(ModifierCompanion.INSTANCE, 16, 8)),
            Composables.composableLambda(impl, -1535963156, new ItemListLambda(changed, selectedTypes, selectTypeClick)), impl, 54, 0);
      ScopeUpdate scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ItemListLambda(selectedTypes, selectTypeClick, changed, 1));
      }
   }

   /**
    * Same card pattern as PokemonItemList, for the selected Pokémon, with the item and delete
    * callbacks passed to SelectedItemListContent.
    */
   public static final void SelectedItemList(List selectedPokemon, Function1 itemClick, Function1 itemDelete, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter("selectedPokemon", selectedPokemon);
      Intrinsics.checkNotNullParameter("itemClick", itemClick);
      Intrinsics.checkNotNullParameter("itemDelete", itemDelete);
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(168752897);
      ContentCard(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.b_2.c(ModifierCompanion.INSTANCE, 16, 8)),
            Composables.composableLambda(impl, 1110004604, new SelectedItemListContent(selectedPokemon, itemClick, itemDelete)), impl, 54, 0);
      ScopeUpdate scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new PanelLambda(selectedPokemon, itemClick, itemDelete, changed, 7));
      }
   }

   /**
    * Column with the selected-items card above the defend bind-spot row. Slots are selectedPokemon
    * 0xe, currentThreshold 0x70, dropDownClick 0x380, itemClick 0x1c00 and itemDelete 0xe000.
    */
   public static final void SelectedItemsPanel(List selectedPokemon, String currentThreshold, Function0 dropDownClick, Function1 itemClick, Function1 itemDelete,
         Composer composer, int changed) {
      Intrinsics.checkNotNullParameter("selectedPokemon", selectedPokemon);
      Intrinsics.checkNotNullParameter("currentThreshold", currentThreshold);
      Intrinsics.checkNotNullParameter("dropDownClick", dropDownClick);
      Intrinsics.checkNotNullParameter("itemClick", itemClick);
      Intrinsics.checkNotNullParameter("itemDelete", itemDelete);
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(1664943232);
      impl.startReplaceableGroup(-483455358);
      ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
      MeasurePolicy columnPolicy = ColumnMeasurePolicies.measurePolicy(Arrangements.SECOND, impl);
      impl.startReplaceableGroup(-1323940314);
      int columnKeyHash = impl.compoundKeyHash;
      CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
      NodeFactory factory = NodeSetters.CONSTRUCTOR;
      Materializer columnContent = androidx.compose.ui.layout.a_2.h(modifierCompanion);
      if (!(impl.applier instanceof Applier)) {
         UiUtils.throwInvalidApplier();
         throw null;
      }
      impl.startNode();
      if (impl.inserting) {
         impl.createNode(factory);
      } else {
         impl.useNode();
      }
      AttributeUpdater.setValue(impl, columnPolicy, NodeSetters.SET_MEASURE_POLICY);
      AttributeUpdater.setValue(impl, columnLocals, NodeSetters.SET_COMPOSITION_LOCALS);
      NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
      if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), columnKeyHash)) {
         FlowCompat.updateNode(columnKeyHash, impl, columnKeyHash, setKeyHash);
      }
      FlowCompat.composeNode(0, columnContent, new ComposeBlock(impl), impl, 2058660585);
      int shiftedBySix = changed >> 6;
      // A six-bit shift moves itemClick to 0x70 and itemDelete to 0x380, SelectedItemList's second
      // and third slots; selectedPokemon's slot is not forwarded, only a fixed 8.
      SelectedItemList(selectedPokemon, itemClick, itemDelete, impl, shiftedBySix & 0x380 | (shiftedBySix & 0x70 | 8));
      int shiftedByThree = changed >> 3;
      // A three-bit shift moves currentThreshold to 0xe and dropDownClick to 0x70 for
      // DefendBindSpotSection.
      DefendBindSpotSection(currentThreshold, dropDownClick, impl, shiftedByThree & 0x70 | shiftedByThree & 0xe);
      impl.end(false);
      impl.end(true);
      impl.end(false);
      impl.end(false);

      ScopeUpdate scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new SelectedItemsContent(selectedPokemon, currentThreshold, dropDownClick, itemClick, itemDelete, changed));
      }
   }

   /**
    * Renders text in the pokedex_text_strong color with an optional modifier and alignment: the 2
    * bit of defaults selects the companion modifier and the 4 bit a null alignment. Slots are text
    * 0xe, modifier 0x70 and textAlign 0x380.
    */
   public static final void StyledText(String text, Modifier modifier, TextAlign textAlign, Composer composer, int changed, int defaults) {
      Intrinsics.checkNotNullParameter("text", text);
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(-408503940);
      int dirty;
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         dirty = (impl.changed(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int modifierDefault = defaults & 2;
      Modifier shownModifier;
      if (modifierDefault != 0) {
         dirty |= 0x30;
         shownModifier = modifier;
      } else if ((changed & 0x70) == 0) {
         shownModifier = modifier;
         dirty |= impl.changed(modifier) ? 32 : 16;
      } else {
         shownModifier = modifier;
      }

      int alignDefault = defaults & 4;
      TextAlign shownAlign;
      if (alignDefault != 0) {
         // 0x180 marks the alignment slot the way 6 marks slot 0: after the 0x2db mask it leaves
         // 128, the unchanged bit.
         dirty |= 0x180;
         shownAlign = textAlign;
      } else if ((changed & 0x380) == 0) {
         shownAlign = textAlign;
         dirty |= impl.changed(textAlign) ? 256 : 128;
      } else {
         shownAlign = textAlign;
      }

      if ((dirty & 0x2db) == 146 && impl.getSkipping()) {
         impl.skipToGroupEnd();
      } else {
         if (modifierDefault != 0) {
            shownModifier = ModifierCompanion.INSTANCE;
         }
         if (alignDefault != 0) {
            shownAlign = null;
         }
         // The alignment slot moves left by 21, from 0x380 to 0x70000000, the tenth argument's
         // slot in Text's first mask; text and modifier keep their positions and 0xc00 fills slot
         // 3.
         BasicText.Text(text, shownModifier, Composables.colorResource(R.color.pokedex_text_strong, impl), com.bumptech.glide.d_2.K(16), null, null,
               null, 0L, null, shownAlign, 0L, 0, false, 0, 0, null, null, impl,
               dirty & 0xe | 0xc00 | dirty & 0x70 | dirty << 21 & 0x70000000, 0, 130544);
      }

      ScopeUpdate scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new StyledTextLambda(text, shownModifier, shownAlign, changed, defaults, 4));
      }
   }

   /**
    * Draws a rounded type badge with corner radius 12, filled from the type's color string. The 1
    * bit of defaults falls back to STEEL and the 2 bit to the companion modifier.
    */
   public static final void TypeBadge(PokemonType type, Modifier modifier, Composer composer, int changed, int defaults) {
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(2075772725);
      int typeDefault = defaults & 1;
      int dirty;
      if (typeDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         dirty = (impl.changed(type) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      int modifierDefault = defaults & 2;
      if (modifierDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x70) == 0) {
         dirty |= impl.changed(modifier) ? 32 : 16;
      }

      PokemonType shownType;
      Modifier shownModifier;
      if ((dirty & 0x5b) == 18 && impl.getSkipping()) {
         impl.skipToGroupEnd();
         shownType = type;
         shownModifier = modifier;
      } else {
         if (typeDefault != 0) {
            shownType = PokemonType.STEEL;
         } else {
            shownType = type;
         }
         if (modifierDefault != 0) {
            shownModifier = ModifierCompanion.INSTANCE;
         } else {
            shownModifier = modifier;
         }
         String color = shownType.getColor();
         Intrinsics.checkNotNullParameter("<this>", color);
         // A missing leading "#" is added before parsing, so "A8A878" and "#A8A878" give the same
         // color; Color.parseColor throws IllegalArgumentException for text it cannot read.
         long badgeColor = androidx.compose.ui.graphics.a_2.b(Color.parseColor(!StringExtensions.startsWith(color, "#", false)
               ? "#".concat(color) : color));
         CornerShape shape = CornerShapes.all(12);
         Composables.Surface(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.g(shownModifier)), shape, badgeColor, 0,
               Composables.composableLambda(impl, 981993202, new androidx.compose.foundation.layout.d_2(28, shownType)), impl, 1769472);
      }

      ScopeUpdate scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposableWrapper(shownType, shownModifier, changed, defaults, 5));
      }
   }

   public static DefaultSpec createDefaultSpec() {
      return new DefaultSpec(0);
   }

   /**
    * Builds a FieldAccessor for an array-typed field; the array class comes from a zero-length
    * array of componentType, so String.class gives String[].class. findField throws when the field
    * does not exist.
    */
   public static FieldAccessor createArrayFieldAccessor(Object target, Class componentType, String fieldName) {
      return new FieldAccessor(target, findField(fieldName, target), Array.newInstance(componentType, 0).getClass(), 29);
   }

   /**
    * Looks up a field by name starting at the object's runtime class and climbing superclasses, so
    * a subclass field hides one of the same name higher up. The first hit is made accessible and
    * returned; when the chain ends past Object, a v_2 naming the field and the class is thrown.
    */
   public static Field findField(String fieldName, Object object) {
      Class clazz = object.getClass();

      while (clazz != null) {
         try {
            Field field = clazz.getDeclaredField(fieldName);
            if (!field.isAccessible()) {
               field.setAccessible(true);
            }

            return field;
         } catch (NoSuchFieldException e) {
            clazz = clazz.getSuperclass();
         }
      }

      throw new v_2(String.format("Failed to find a field named %s on an object of instance %s", fieldName, object.getClass().getName()));
   }

   /**
    * Same climb for methods, starting at objectClass; getDeclaredMethod needs the exact parameter
    * types, and a miss at every level throws a v_2 listing them.
    */
   public static Method findMethod(Class objectClass, String methodName, Class... classes) {
      Class clazz = objectClass;

      while (clazz != null) {
         try {
            Method method = clazz.getDeclaredMethod(methodName, classes);
            if (!method.isAccessible()) {
               method.setAccessible(true);
            }

            return method;
         } catch (NoSuchMethodException e) {
            clazz = clazz.getSuperclass();
         }
      }

      throw new v_2(String.format("Could not find a method named %s with parameters %s in type %s", methodName, Arrays.asList(classes), objectClass));
   }

   /**
    * Euclidean distance through Math.hypot; (0, 0) to (3, 4) gives 5.
    */
   public static float distance(float x1, float y1, float x2, float y2) {
      return (float) Math.hypot(x2 - x1, y2 - y1);
   }

   /**
    * Returns the distance from (x, y) to the farthest corner of a width by height box at the
    * origin. Strict comparisons send ties on to a later corner, which holds the same maximum.
    * Example: (0, 0) in a 3 by 4 box gives 0, 3, 5 and 4, so 5 is returned from the third corner.
    */
   public static float maxCornerDistance(float x, float y, float width, float height) {
      float topLeft = distance(x, y, 0.0F, 0.0F);
      float topRight = distance(x, y, width, 0.0F);
      float bottomRight = distance(x, y, width, height);
      float bottomLeft = distance(x, y, 0.0F, height);
      if (topLeft > topRight && topLeft > bottomRight && topLeft > bottomLeft) {
         return topLeft;
      } else if (topRight > bottomRight && topRight > bottomLeft) {
         return topRight;
      } else if (bottomRight > bottomLeft) {
         return bottomRight;
      } else {
         return bottomLeft;
      }
   }

   /**
    * Converts dp to whole pixels with rounding; at density 2.75, 16 dp is 44 px and 1 dp rounds
    * from 2.75 to 3 px.
    */
   public static int dpToPx(Context context, float dp) {
      return Math.round(dp * context.getResources().getDisplayMetrics().density);
   }

   /**
    * Removing by key from a single element: a matching key leaves the empty context, any other key
    * leaves the element unchanged.
    */
   public static CoroutineContext minusKey(ContextElement contextElement, ContextKey contextKey) {
      Intrinsics.checkNotNullParameter("key", contextKey);
      return Intrinsics.areEqual(contextElement.getKey(), contextKey) ? EmptyContext.INSTANCE : contextElement;
   }

   /**
    * Returns the element itself when its key matches and null otherwise.
    */
   public static ContextElement getElementIfKey(ContextElement contextElement, ContextKey contextKey) {
      Intrinsics.checkNotNullParameter("key", contextKey);
      return !Intrinsics.areEqual(contextElement.getKey(), contextKey) ? null : contextElement;
   }

   /**
    * Adding to the empty context yields the element alone; otherwise the other context is folded
    * with the element as the starting value, each entry combined through
    * ContextFolding.ACCUMULATOR.
    */
   public static CoroutineContext plus(ContextElement contextElement, CoroutineContext coroutineContext) {
      Intrinsics.checkNotNullParameter("context", coroutineContext);
      return coroutineContext != EmptyContext.INSTANCE
            ? (CoroutineContext) coroutineContext.fold(contextElement, ContextFolding.ACCUMULATOR)
            : contextElement;
   }

   /**
    * Reads an array of objects under name into a list from listFactory. Returns null when the key
    * is missing or not an array, sizes the list by the array length and fills one fresh JsonModel
    * per entry through fromJson. A non-object entry makes getJSONObject throw JSONException, which
    * aborts the whole list.
    */
   public static List parseJsonList(JSONObject jsonObject, String name, ListFactory listFactory) throws JSONException {
      JSONArray jsonArray = jsonObject.optJSONArray(name);
      if (jsonArray == null) {
         return null;
      }

      List list = listFactory.createList(jsonArray.length());

      for (int i = 0; i < jsonArray.length(); i++) {
         JSONObject itemObject = jsonArray.getJSONObject(i);
         JsonModel model = listFactory.createItem();
         model.fromJson(itemObject);
         list.add(model);
      }

      return list;
   }

   /**
    * Returns null only when the key is absent; a present value that getInt cannot turn into an int
    * throws JSONException.
    */
   public static Integer parseOptionalInt(JSONObject json, String key) throws JSONException {
      return json.has(key) ? json.getInt(key) : null;
   }

   /**
    * String form of parseJsonList: null when the key is missing or not an array, otherwise one
    * entry per element read with getString.
    */
   public static ArrayList optStringList(JSONObject json, String key) throws JSONException {
      JSONArray array = json.optJSONArray(key);
      if (array == null) {
         return null;
      } else {
         ArrayList result = new ArrayList(array.length());

         for (int i = 0; i < array.length(); i++) {
            result.add(array.getString(i));
         }

         return result;
      }
   }

   /**
    * Only a background that is an ElevationDrawable takes the new elevation; with any other
    * background the call has no effect.
    */
   public static void setElevation(View view, float elevation) {
      Drawable background = view.getBackground();
      if (background instanceof ElevationDrawable) {
         ((ElevationDrawable) background).setElevation(elevation);
      }
   }

   /**
    * Recomputes the ancestor elevation for an ElevationDrawable background; other backgrounds are
    * left alone.
    */
   public static void refreshElevation(View view) {
      Drawable background = view.getBackground();
      if (background instanceof ElevationDrawable) {
         updateElevationOverlay(view, (ElevationDrawable) background);
      }
   }

   /**
    * Does nothing unless the drawable has an overlay provider that is enabled. The ancestor walk
    * stops at the first parent that is not a View.
    */
   public static void updateElevationOverlay(View view, ElevationDrawable drawable) {
      ElevationOverlayProvider overlayProvider = drawable.drawableState.elevationOverlayProvider;
      if (overlayProvider != null && overlayProvider.enabled) {
         ViewParent parent = view.getParent();
         float parentElevation = 0.0F;
         // Sums the elevation of all ancestor views
         for (; parent instanceof View; parent = parent.getParent()) {
            View parentView = (View) parent;
            WeakHashMap animatorMap = ViewCompat.viewPropertyAnimatorMap;
            parentElevation += ViewElevation.getElevation(parentView);
         }
         DrawableState state = drawable.drawableState;
         // updateZ runs only when the summed value differs from the stored one; parents at
         // elevations 2 and 4 give 6, and a second call with the same hierarchy changes nothing.
         if (state.parentAbsoluteElevation != parentElevation) {
            state.parentAbsoluteElevation = parentElevation;
            drawable.updateZ();
         }
      }
   }

   /**
    * Asks each parser in list order for the image orientation and returns the first answer other
    * than -1; a null stream, an empty list or no answer gives -1. A stream without mark support is
    * wrapped in a RewindableStream backed by the pool, so every parser can be rewound.
    */
   public static int getOrientation(ArrayPool pool, InputStream stream, List parsers) throws IOException {
      int orientation = -1;
      if (stream == null) {
         return -1;
      }
      if (!stream.markSupported()) {
         stream = new RewindableStream(stream, pool);
      }
      // Up to 5 MB may be read while sniffing the header
      stream.mark(5242880);
      int size = parsers.size();
      for (int index = 0; index < size; index++) {
         ImageTypeParser parser = (ImageTypeParser) parsers.get(index);
         int result;
         try {
            result = parser.getOrientation(stream, pool);
         } finally {
            // Resetting in finally rewinds to the mark even when a parser throws, so the next
            // parser, or the caller after an exception, starts at the first byte.
            stream.reset();
         }
         if (result != -1) {
            orientation = result;
            break;
         }
      }
      return orientation;
   }

   /**
    * Same first-answer-wins scan for the image type over a ByteBuffer; a null buffer gives
    * UNKNOWN, and the buffer is rewound after each parser, also when one throws.
    */
   public static ImageHeaderParser$ImageType getImageTypeFromBuffer(List parsers, ByteBuffer buffer) throws IOException {
      if (buffer == null) {
         return ImageHeaderParser$ImageType.UNKNOWN;
      }
      int size = parsers.size();
      ImageHeaderParser$ImageType type;
      for (int index = 0; index < size; index++) {
         ImageTypeParser parser = (ImageTypeParser) parsers.get(index);
         try {
            type = parser.getType(buffer);
         } finally {
            ByteBufferUtils.rewind(buffer);
         }
         if (type != ImageHeaderParser$ImageType.UNKNOWN) {
            return type;
         }
      }
      type = ImageHeaderParser$ImageType.UNKNOWN;
      return type;
   }

   /**
    * Stream form of the type scan: wraps streams without mark support, marks the start, resets
    * after each parser and returns the first type other than UNKNOWN.
    */
   public static ImageHeaderParser$ImageType getImageTypeFromStream(ArrayPool pool, InputStream stream, List parsers) throws IOException {
      if (stream == null) {
         return ImageHeaderParser$ImageType.UNKNOWN;
      }
      if (!stream.markSupported()) {
         stream = new RewindableStream(stream, pool);
      }
      stream.mark(5242880);
      int size = parsers.size();
      ImageHeaderParser$ImageType type;
      for (int index = 0; index < size; index++) {
         ImageTypeParser parser = (ImageTypeParser) parsers.get(index);
         try {
            type = parser.getType(stream);
         } finally {
            stream.reset();
         }
         if (type != ImageHeaderParser$ImageType.UNKNOWN) {
            return type;
         }
      }
      type = ImageHeaderParser$ImageType.UNKNOWN;
      return type;
   }

   /**
    * Strategy 1 selects AlternateStrategy; 0 and every other value select DefaultStrategy.
    */
   public static com.bumptech.glide.c_2 createImageParser(int strategy) {
      if (strategy != 0) {
         if (strategy != 1) {
            return new DefaultStrategy();
         }
         return new AlternateStrategy();
      }
      return new DefaultStrategy();
   }

   /**
    * True only for a URI with the content scheme and the media authority; null, file URIs and
    * other authorities give false.
    */
   public static boolean isMediaStoreUri(Uri uri) {
      return uri != null
         && "content".equals(uri.getScheme())
         && "media".equals(uri.getAuthority());
   }

   /**
    * TypedValue types 28 through 31 are the color integer forms, TYPE_FIRST_COLOR_INT to
    * TYPE_LAST_COLOR_INT; anything else, such as a dimension (5), is not a color.
    */
   public static boolean isColorType(int valueType) {
      return valueType >= 28 && valueType <= 31;
   }

   /**
    * Chooses the rounding for a row in a stacked list: a lone row gets 16 on all corners, a first
    * row passes 16 to the first two radii, a last row to the last two, and a middle row gets 0
    * everywhere.
    */
   public static final CornerShape createCornerShape(boolean isFirst, boolean isLast) {
      float radius;
      if (isFirst && isLast) {
         radius = 16;
      } else {
         if (isFirst) {
            float topRadius = 16;
            return CornerShapes.partial(topRadius, topRadius, 0.0F, 0.0F, 12);
         }
         if (isLast) {
            float bottomRadius = 16;
            return CornerShapes.partial(0.0F, 0.0F, bottomRadius, bottomRadius, 3);
         }
         radius = 0;
      }
      return CornerShapes.all(radius);
   }

   /**
    * Configures a ValueAnimator, or the supplied ObjectAnimator, from an animator or
    * objectAnimator tag. Each attribute is read only when the parser reports it present; otherwise
    * a fixed default applies: duration 300 ms, start delay 0, repeat count 0, repeat mode 1 and
    * value type 4. Path data, when present, sets sampled X and Y holders in place of the
    * valueFrom/valueTo holder.
    */
   public static ValueAnimator loadObjectAnimator(Context context, Resources resources, Resources.Theme theme, AttributeSet attrs,
         ObjectAnimator objectAnimator, XmlResourceParser parser) {
      TypedArray array = AttributeUpdater.obtainStyledAttributes(resources, theme, attrs, animatorAttrs);
      TypedArray pathArray = AttributeUpdater.obtainStyledAttributes(resources, theme, attrs, pathMotionAttrs);
      ValueAnimator animator;
      // With no ObjectAnimator supplied, a plain ValueAnimator is created and becomes the return
      // value.
      if (objectAnimator == null) {
         animator = new ValueAnimator();
      } else {
         animator = objectAnimator;
      }
      long duration = AttributeUpdater.hasAttribute(parser, "duration") ? array.getInt(1, 300) : 300;
      boolean hasStartOffset = AttributeUpdater.hasAttribute(parser, "startOffset");
      long startDelay = !hasStartOffset ? 0 : array.getInt(2, 0);
      int valueType;
      if (!AttributeUpdater.hasAttribute(parser, "valueType")) {
         valueType = 4;
      } else {
         valueType = array.getInt(7, 4);
      }
      // A holder is built only when both ends are present; with one end missing, this tag adds no
      // values to the animator.
      if (AttributeUpdater.hasAttribute(parser, "valueFrom") && AttributeUpdater.hasAttribute(parser, "valueTo")) {
         // Undefined value type: color if either value is a color, float otherwise
         if (valueType == 4) {
            TypedValue fromValue = array.peekValue(5);
            boolean hasFrom = fromValue != null;
            int fromType = hasFrom ? fromValue.type : 0;
            TypedValue toValue = array.peekValue(6);
            boolean hasTo = toValue != null;
            int toType = hasTo ? toValue.type : 0;
            if (hasFrom && isColorType(fromType) || hasTo && isColorType(toType)) {
               valueType = 3;
            } else {
               valueType = 0;
            }
         }
         // Indices 5 and 6 are valueFrom and valueTo in animatorAttrs, and the property name stays
         // empty here.
         PropertyValuesHolder holder = createPropertyValuesHolder(array, valueType, 5, 6, "");
         if (holder != null) {
            animator.setValues(holder);
         }
      }
      animator.setDuration(duration);
      animator.setStartDelay(startDelay);
      animator.setRepeatCount(!AttributeUpdater.hasAttribute(parser, "repeatCount") ? 0 : array.getInt(3, 0));
      // Repeat mode 1 is ValueAnimator.RESTART, used when the attribute is absent.
      animator.setRepeatMode(!AttributeUpdater.hasAttribute(parser, "repeatMode") ? 1 : array.getInt(4, 1));
      if (pathArray != null) {
         ObjectAnimator pathAnimator = (ObjectAnimator) animator;
         String pathData = AttributeUpdater.getNamedString(pathArray, parser, "pathData", 1);
         if (pathData != null) {
            String xName = AttributeUpdater.getNamedString(pathArray, parser, "propertyXName", 2);
            String yName = AttributeUpdater.getNamedString(pathArray, parser, "propertyYName", 3);
            // At least one axis name is required; with neither, inflation stops with an
            // InflateException that names the parser position.
            if (xName == null && yName == null) {
               throw new InflateException(pathArray.getPositionDescription()
                     + " propertyXName or propertyYName is needed for PathData");
            }
            Path path = com.bumptech.glide.c_2.r(pathData);
            PathMeasure measure = new PathMeasure(path, false);
            // Entry i holds the path length before contour i, followed by the total; contours of
            // 10 and 5 give [0, 10, 15].
            ArrayList<Float> contourEnds = new ArrayList<>();
            contourEnds.add(0.0F);
            float totalLength = 0.0F;
            do {
               totalLength += measure.getLength();
               contourEnds.add(totalLength);
            } while (measure.nextContour());
            // Samples at most 100 points, about one per half pixel of path length
            PathMeasure pointMeasure = new PathMeasure(path, false);
            // Example: a total length of 15 gives min(100, 31) = 31 points spaced 0.5 apart, while
            // a length of 100 gives 100 points spaced 100/99 apart. A zero-length path yields a
            // single point at distance 0.
            int pointCount = Math.min(100, (int) (totalLength / 0.5F) + 1);
            float[] xValues = new float[pointCount];
            float[] yValues = new float[pointCount];
            float[] position = new float[2];
            float step = totalLength / (pointCount - 1);
            int contour = 0;
            float currentDistance = 0.0F;
            for (int index = 0; index < pointCount; index++) {
               // Distances run along all contours together, so the start of the current contour is
               // subtracted before sampling within it.
               pointMeasure.getPosTan(currentDistance - contourEnds.get(contour), position, null);
               xValues[index] = position[0];
               yValues[index] = position[1];
               currentDistance += step;
               int nextContour = contour + 1;
               // When the running distance passes the current contour's end, the measure moves to
               // the next contour; with [0, 10, 15] the switch happens once the distance exceeds
               // 10.
               if (nextContour < contourEnds.size() && currentDistance > contourEnds.get(nextContour)) {
                  pointMeasure.nextContour();
                  contour = nextContour;
               }
            }
            PropertyValuesHolder xHolder;
            if (xName != null) {
               xHolder = PropertyValuesHolder.ofFloat(xName, xValues);
            } else {
               xHolder = null;
            }
            PropertyValuesHolder yHolder = null;
            if (yName != null) {
               yHolder = PropertyValuesHolder.ofFloat(yName, yValues);
            }
            // Only axes with a property name get a holder; with one name missing, the animator
            // moves along the other axis alone.
            if (xHolder == null) {
               pathAnimator.setValues(new PropertyValuesHolder[]{yHolder});
            } else if (yHolder == null) {
               pathAnimator.setValues(xHolder);
            } else {
               pathAnimator.setValues(xHolder, yHolder);
            }
         } else {
            // Without path data, the plain propertyName attribute names the animated property.
            pathAnimator.setPropertyName(AttributeUpdater.getNamedString(pathArray, parser, "propertyName", 0));
         }
      }
      int interpolatorId = 0;
      if (AttributeUpdater.hasAttribute(parser, "interpolator")) {
         interpolatorId = array.getResourceId(0, 0);
      }
      // Only a positive resource id loads an interpolator; otherwise the animator keeps its own
      // default.
      if (interpolatorId > 0) {
         animator.setInterpolator(AnimationUtils.loadInterpolator(context, interpolatorId));
      }
      // Both TypedArrays are recycled after every read, so no read may move below this point.
      array.recycle();
      if (pathArray != null) {
         pathArray.recycle();
      }
      return animator;
   }

   /**
    * Looks up a static isDexOptNeeded(String) on clazz or a superclass and calls it with path,
    * returning the Boolean. A lookup failure throws from findMethod before the try; a failing call
    * or a non-Boolean result is wrapped in v_2 naming the method and the class.
    */
   public static Object invokeDexOptCheck(Class clazz, String path) {
      Method method = findMethod(clazz, "isDexOptNeeded", String.class);

      try {
         return Boolean.class.cast(method.invoke(null, path));
      } catch (Exception e) {
         throw new v_2(String.format("Failed to invoke static method %s on type %s", "isDexOptNeeded", clazz), e);
      }
   }

   /**
    * Calls a one-argument method found along the target's class chain with the declared
    * parameterType and casts the result to returnType; an invocation or cast failure is rethrown
    * as v_2.
    */
   public static Object invokeMethod(Object target, String methodName, Class returnType, Class parameterType, Serializable argument) {
      Class[] parameterTypes = {parameterType};
      Method method = findMethod(target.getClass(), methodName, parameterTypes);

      try {
         return returnType.cast(method.invoke(target, argument));
      } catch (Exception e) {
         throw new v_2(String.format("Failed to invoke method %s on an object of type %s", methodName, target.getClass()), e);
      }
   }

   /**
    * Calls a three-argument method typed (listType, File, resultListType) with elements, directory
    * and suppressedExceptions, and casts the result to Object[]; failures are rethrown as v_2
    * naming the method and the target's class.
    */
   public static Object invokeMethod(Object target, String methodName, Class listType, ArrayList elements, File directory, Class resultListType,
         ArrayList suppressedExceptions) {
      Class[] parameterTypes = {listType, File.class, resultListType};
      Method method = findMethod(target.getClass(), methodName, parameterTypes);

      try {
         return Object[].class.cast(method.invoke(target, elements, directory, suppressedExceptions));
      } catch (Exception e) {
         throw new v_2(String.format("Failed to invoke method %s on an object of type %s", methodName, target.getClass()), e);
      }
   }

   /**
    * Builds a PropertyValuesHolder from two TypedArray slots. Path values become PathDataNode
    * arrays animated with a PathDataEvaluator; other types become float or int holders, with
    * ColorEvaluator added for colors. Returns null when nothing can be built, for example an int
    * type with neither end present.
    */
   public static PropertyValuesHolder createPropertyValuesHolder(TypedArray array, int valueType, int valueFromId, int valueToId, String propertyName) {
      TypedValue fromValue = array.peekValue(valueFromId);
      boolean hasFrom = fromValue != null;
      int fromType = hasFrom ? fromValue.type : 0;
      TypedValue toValue = array.peekValue(valueToId);
      boolean hasTo = toValue != null;
      int toType = hasTo ? toValue.type : 0;
      // Value types: 0 float, 1 int, 2 path, 3 color, 4 undefined
      if (valueType == 4) {
         if (hasFrom && isColorType(fromType) || hasTo && isColorType(toType)) {
            valueType = 3;
         } else {
            valueType = 0;
         }
      }
      boolean isFloat = valueType == 0;
      PropertyValuesHolder holder = null;
      if (valueType == 2) {
         String fromPath = array.getString(valueFromId);
         String toPath = array.getString(valueToId);
         PathDataNode[] fromNodes = com.bumptech.glide.c_2.q(fromPath);
         PathDataNode[] toNodes = com.bumptech.glide.c_2.q(toPath);
         // With one end missing, the holder gets only the other end's nodes; with both present, a
         // false result from c_2.k for the pair makes inflation fail with "Can't morph".
         if (fromNodes != null || toNodes != null) {
            if (fromNodes != null) {
               PathDataEvaluator evaluator = new PathDataEvaluator(2);
               if (toNodes != null) {
                  if (!com.bumptech.glide.c_2.k(fromNodes, toNodes)) {
                     throw new InflateException(" Can't morph from " + fromPath + " to " + toPath);
                  }
                  holder = PropertyValuesHolder.ofObject(propertyName, evaluator, fromNodes, toNodes);
               } else {
                  holder = PropertyValuesHolder.ofObject(propertyName, evaluator, new Object[]{fromNodes});
               }
            } else if (toNodes != null) {
               holder = PropertyValuesHolder.ofObject(propertyName, new PathDataEvaluator(2), new Object[]{toNodes});
            }
         }
      } else {
         ColorEvaluator evaluator;
         if (valueType == 3) {
            evaluator = ColorEvaluator.INSTANCE;
         } else {
            evaluator = null;
         }
         if (isFloat) {
            if (hasFrom) {
               float fromFloat;
               // Type 5 is TypedValue.TYPE_DIMENSION, read with getDimension so units such as dp
               // come out in pixels; other types are read as plain floats.
               if (fromType == 5) {
                  fromFloat = array.getDimension(valueFromId, 0.0F);
               } else {
                  fromFloat = array.getFloat(valueFromId, 0.0F);
               }
               holder = hasTo
                     ? PropertyValuesHolder.ofFloat(propertyName, fromFloat,
                     toType == 5 ? array.getDimension(valueToId, 0.0F) : array.getFloat(valueToId, 0.0F))
                     : PropertyValuesHolder.ofFloat(propertyName, fromFloat);
            } else {
               holder = PropertyValuesHolder.ofFloat(propertyName,
                     toType == 5 ? array.getDimension(valueToId, 0.0F) : array.getFloat(valueToId, 0.0F));
            }
         } else if (hasFrom) {
            int fromInt;
            if (fromType == 5) {
               // Dimensions are truncated to int, so 10.7 px becomes 10; colors are read as ARGB
               // ints through getColor and anything else through getInt.
               fromInt = (int) array.getDimension(valueFromId, 0.0F);
            } else if (isColorType(fromType)) {
               fromInt = array.getColor(valueFromId, 0);
            } else {
               fromInt = array.getInt(valueFromId, 0);
            }
            if (hasTo) {
               holder = PropertyValuesHolder.ofInt(propertyName, fromInt,
                     toType == 5 ? (int) array.getDimension(valueToId, 0.0F)
                     : isColorType(toType) ? array.getColor(valueToId, 0) : array.getInt(valueToId, 0));
            } else {
               holder = PropertyValuesHolder.ofInt(propertyName, fromInt);
            }
         } else if (hasTo) {
            holder = PropertyValuesHolder.ofInt(propertyName,
                  toType == 5 ? (int) array.getDimension(valueToId, 0.0F)
                  : isColorType(toType) ? array.getColor(valueToId, 0) : array.getInt(valueToId, 0));
         }
         // Only color holders get an evaluator; float and int holders keep the one
         // PropertyValuesHolder picks by default.
         if (holder != null && evaluator != null) {
            holder.setEvaluator(evaluator);
         }
      }
      return holder;
   }

   /**
    * Inflates animators from the parser's current position up to the matching end tag or the end
    * of the document. Animator and objectAnimator tags go through loadObjectAnimator, set tags
    * recurse with a new AnimatorSet as parent, and propertyValuesHolder tags attach holders to the
    * latest animator at this level. With a parent, each animator found here is collected and
    * played together when ordering is 0, sequentially otherwise; the return value is the last
    * animator created.
    */
   public static Animator createAnimatorFromXml(Context context, Resources resources, Resources.Theme theme, XmlResourceParser parser,
         AttributeSet attrs, AnimatorSet parent, int ordering) throws IOException, XmlPullParserException {
      int depth = parser.getDepth();
      Animator animator = null;
      ArrayList<Animator> childAnimators = null;
      while (true) {
         int event = parser.next();
         boolean holdersOnly = false;
         // Event 3 is END_TAG and 1 is END_DOCUMENT; an end tag stops the loop only at or above
         // the depth where this call started, so nested end tags do not.
         if (event == 3 && parser.getDepth() <= depth || event == 1) {
            if (parent != null && childAnimators != null) {
               Animator[] animators = new Animator[childAnimators.size()];
               Iterator<Animator> iterator = childAnimators.iterator();
               int index = 0;
               while (iterator.hasNext()) {
                  animators[index] = iterator.next();
                  index++;
               }
               if (ordering == 0) {
                  parent.playTogether(animators);
               } else {
                  parent.playSequentially(animators);
               }
            }
            return animator;
         }
         // Anything other than START_TAG (2), such as text or deeper end tags, is passed over.
         if (event != 2) {
            continue;
         }
         String name = parser.getName();
         if (name.equals("objectAnimator")) {
            // The new ObjectAnimator is configured in place, and loadObjectAnimator returns that
            // same object, so its result is not needed here.
            ObjectAnimator objectAnimator = new ObjectAnimator();
            loadObjectAnimator(context, resources, theme, attrs, objectAnimator, parser);
            animator = objectAnimator;
         } else if (name.equals("animator")) {
            animator = loadObjectAnimator(context, resources, theme, attrs, null, parser);
         } else if (!name.equals("set")) {
            if (!name.equals("propertyValuesHolder")) {
               // Any other tag aborts inflation with a RuntimeException that names the tag.
               throw new RuntimeException("Unknown animator name: " + parser.getName());
            }
            AttributeSet holderAttrs = Xml.asAttributeSet(parser);
            ArrayList<PropertyValuesHolder> holders = null;
            while (true) {
               int eventType = parser.getEventType();
               if (eventType == 3 || eventType == 1) {
                  break;
               }
               if (eventType != 2) {
                  parser.next();
                  continue;
               }
               if (parser.getName().equals("propertyValuesHolder")) {
                  TypedArray array = AttributeUpdater.obtainStyledAttributes(resources, theme, holderAttrs, propertyValuesHolderAttrs);
                  String propertyName = AttributeUpdater.getNamedString(array, parser, "propertyName", 3);
                  int valueType;
                  // Without a valueType attribute the type stays undefined (4) and is settled
                  // later by the first keyframe or by the value types.
                  if (!AttributeUpdater.hasAttribute(parser, "valueType")) {
                     valueType = 4;
                  } else {
                     valueType = array.getInt(2, 4);
                  }
                  int keyframeType = valueType;
                  ArrayList<Keyframe> keyframes = null;
                  while (true) {
                     int next = parser.next();
                     if (next == 3 || next == 1) {
                        break;
                     }
                     if (parser.getName().equals("keyframe")) {
                        int[] keyframeAttributes = keyframeAttrs;
                        // The type is settled once, from the first keyframe: a color value makes
                        // all following keyframes colors, anything else makes them floats.
                        if (keyframeType == 4) {
                           TypedArray probeArray = AttributeUpdater.obtainStyledAttributes(resources, theme, Xml.asAttributeSet(parser), keyframeAttributes);
                           TypedValue probeValue;
                           if (!AttributeUpdater.hasAttribute(parser, "value")) {
                              probeValue = null;
                           } else {
                              probeValue = probeArray.peekValue(0);
                           }
                           keyframeType = probeValue != null && isColorType(probeValue.type) ? 3 : 0;
                           probeArray.recycle();
                        }
                        TypedArray keyframeArray = AttributeUpdater.obtainStyledAttributes(resources, theme, Xml.asAttributeSet(parser), keyframeAttributes);
                        boolean hasFraction = AttributeUpdater.hasAttribute(parser, "fraction");
                        // -1 marks a keyframe without a fraction; such keyframes get one assigned
                        // after all of them are read.
                        float fraction = -1.0F;
                        if (hasFraction) {
                           fraction = keyframeArray.getFloat(3, -1.0F);
                        }
                        TypedValue value;
                        if (!AttributeUpdater.hasAttribute(parser, "value")) {
                           value = null;
                        } else {
                           value = keyframeArray.peekValue(0);
                        }
                        boolean hasValue = value != null;
                        int type;
                        if (keyframeType == 4) {
                           if (hasValue && isColorType(value.type)) {
                              type = 3;
                           } else {
                              type = 0;
                           }
                        } else {
                           type = keyframeType;
                        }
                        Keyframe keyframe;
                        if (hasValue) {
                           // Float keyframes read their value with getFloat and int or color
                           // keyframes with getInt; any other type produces no keyframe, so
                           // nothing is added to the list.
                           if (type != 0) {
                              if (type != 1 && type != 3) {
                                 keyframe = null;
                              } else {
                                 keyframe = Keyframe.ofInt(fraction,
                                       !AttributeUpdater.hasAttribute(parser, "value") ? 0 : keyframeArray.getInt(0, 0));
                              }
                           } else {
                              keyframe = Keyframe.ofFloat(fraction,
                                    !AttributeUpdater.hasAttribute(parser, "value") ? 0.0F : keyframeArray.getFloat(0, 0.0F));
                           }
                        } else if (type == 0) {
                           // Without a value, the keyframe carries only its fraction, as float or
                           // int according to the type.
                           keyframe = Keyframe.ofFloat(fraction);
                        } else {
                           keyframe = Keyframe.ofInt(fraction);
                        }
                        int interpolatorId;
                        if (!AttributeUpdater.hasAttribute(parser, "interpolator")) {
                           interpolatorId = 0;
                        } else {
                           interpolatorId = keyframeArray.getResourceId(1, 0);
                        }
                        if (interpolatorId > 0) {
                           keyframe.setInterpolator(AnimationUtils.loadInterpolator(context, interpolatorId));
                        }
                        keyframeArray.recycle();
                        if (keyframe != null) {
                           if (keyframes == null) {
                              keyframes = new ArrayList<>();
                           }
                           keyframes.add(keyframe);
                        }
                        parser.next();
                     }
                  }
                  int size;
                  PropertyValuesHolder holder;
                  // Example of the range fix: fractions 0.2 and 0.6 gain an end keyframe at 1 and
                  // a start keyframe at 0, giving 0, 0.2, 0.6, 1; a last keyframe without a
                  // fraction is instead moved to 1, and a first one to 0.
                  if (keyframes != null && (size = keyframes.size()) > 0) {
                     Keyframe first = keyframes.get(0);
                     Keyframe last = keyframes.get(size - 1);
                     // Ensures the keyframes span the whole 0..1 range
                     float lastFraction = last.getFraction();
                     if (lastFraction < 1.0F) {
                        if (lastFraction < 0.0F) {
                           last.setFraction(1.0F);
                        } else {
                           keyframes.add(keyframes.size(),
                                 last.getType() == float.class ? Keyframe.ofFloat(1.0F)
                                 : last.getType() == int.class ? Keyframe.ofInt(1.0F)
                                 : Keyframe.ofObject(1.0F));
                           size++;
                        }
                     }
                     float firstFraction = first.getFraction();
                     if (firstFraction != 0.0F) {
                        if (firstFraction < 0.0F) {
                           first.setFraction(0.0F);
                        } else {
                           keyframes.add(0,
                                 first.getType() == float.class ? Keyframe.ofFloat(0.0F)
                                 : first.getType() == int.class ? Keyframe.ofInt(0.0F)
                                 : Keyframe.ofObject(0.0F));
                           size++;
                        }
                     }
                     // Example of the spreading below: fractions 0, -1, -1, 0.9 form one gap of
                     // three steps of 0.9 / 3 = 0.3, so the unset entries become 0.3 and 0.6. The
                     // range fix above leaves the first and last entries with a fraction, which
                     // bounds the scan.
                     Keyframe[] frames = new Keyframe[size];
                     keyframes.toArray(frames);
                     // Spreads keyframes without a fraction evenly between their neighbours
                     for (int index = 0; index < size; index++) {
                        Keyframe current = frames[index];
                        float currentFraction = current.getFraction();
                        float fallbackFraction = 0.0F;
                        if (currentFraction < 0.0F) {
                           if (index != 0) {
                              int lastIndex = size - 1;
                              fallbackFraction = 1.0F;
                              if (index != lastIndex) {
                                 int end = index;
                                 for (int scan = index + 1; scan < lastIndex && !(frames[scan].getFraction() >= 0.0F); scan++) {
                                    end = scan;
                                 }
                                 float gap = (frames[end + 1].getFraction()
                                       - frames[index - 1].getFraction()) / (end - index + 2);
                                 for (int fill = index; fill <= end; fill++) {
                                    frames[fill].setFraction(frames[fill - 1].getFraction() + gap);
                                 }
                                 continue;
                              }
                           }
                           current.setFraction(fallbackFraction);
                        }
                     }
                     holder = PropertyValuesHolder.ofKeyframe(propertyName, frames);
                     // Color keyframes get ColorEvaluator, matching what
                     // createPropertyValuesHolder does for color ranges.
                     if (keyframeType == 3) {
                        holder.setEvaluator(ColorEvaluator.INSTANCE);
                     }
                  } else {
                     holder = null;
                  }
                  if (holder == null) {
                     // Without keyframes, the holder comes from this tag's valueFrom (0) and
                     // valueTo (1), using the declared or undefined type.
                     holder = createPropertyValuesHolder(array, valueType, 0, 1, propertyName);
                  }
                  if (holder != null) {
                     if (holders == null) {
                        holders = new ArrayList<>();
                     }
                     holders.add(holder);
                  }
                  array.recycle();
               }
               parser.next();
            }
            PropertyValuesHolder[] holderArray;
            if (holders != null) {
               int size = holders.size();
               holderArray = new PropertyValuesHolder[size];
               for (int index = 0; index < size; index++) {
                  holderArray[index] = holders.get(index);
               }
            } else {
               holderArray = null;
            }
            // Holders are applied to the current animator only when it is a ValueAnimator.
            if (holderArray != null && animator instanceof ValueAnimator) {
               ((ValueAnimator) animator).setValues(holderArray);
            }
            // A holders tag is not an animator itself, so it is kept out of the parent's child
            // list below.
            holdersOnly = true;
         } else {
            AnimatorSet set = new AnimatorSet();
            TypedArray array = AttributeUpdater.obtainStyledAttributes(resources, theme, attrs, animatorSetAttrs);
            // The nested call fills the new set with its children; a missing ordering attribute
            // means together (0).
            createAnimatorFromXml(context, resources, theme, parser, attrs, set,
                  !AttributeUpdater.hasAttribute(parser, "ordering") ? 0 : array.getInt(0, 0));
            array.recycle();
            animator = set;
         }
         if (parent != null && !holdersOnly) {
            if (childAnimators == null) {
               childAnimators = new ArrayList<>();
            }
            childAnimators.add(animator);
         }
      }
   }

   /**
    * Makes sure a component is enabled. Nothing happens when it is already explicitly enabled (1)
    * or explicitly disabled (2); in any other state its entry is searched among the package's
    * activities, services and providers, and the component is switched on unless that entry is
    * found and enabled. The switch passes state 1 (enabled) and flag 1 (DONT_KILL_APP).
    */
   public static void ensureComponentEnabled(PackageManager packageManager, ComponentName component) {
      int enabledSetting = packageManager.getComponentEnabledSetting(component);
      if (enabledSetting != 1) {
         if (enabledSetting != 2) {
            String packageName = component.getPackageName();
            String className = component.getClassName();
            try {
               PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 516);
               ComponentInfo[][] componentGroups = {packageInfo.activities, packageInfo.services, packageInfo.providers};
               ComponentInfo match = null;
               search:
               for (ComponentInfo[] group : componentGroups) {
                  if (group != null) {
                     for (ComponentInfo info : group) {
                        if (info.name.equals(className)) {
                           match = info;
                           // The labelled break leaves both loops at the first class-name match.
                           break search;
                        }
                     }
                  }
               }
               // A component enabled in the manifest needs no change
               if (match != null && match.isEnabled()) {
                  return;
               }
            } catch (PackageManager.NameNotFoundException e) {
               // Unknown package: enable the component anyway
            }
         }
         packageManager.setComponentEnabledSetting(component, 1, 1);
      }
   }

   /**
    * Merges two strings character by character, starting with first, which must be as long as
    * second or one longer. Example: "ace" and "bd" give "abcde", while "ab" and "abc" throw
    * IllegalArgumentException.
    */
   public static String interleave(String first, String second) {
      int difference = first.length() - second.length();
      if (difference < 0 || difference > 1) {
         throw new IllegalArgumentException("Invalid input received");
      }
      int firstLength = first.length();
      int capacity = second.length() + firstLength;
      StringBuilder builder = new StringBuilder(capacity);
      for (int index = 0; index < first.length(); index++) {
         builder.append(first.charAt(index));
         if (second.length() > index) {
            builder.append(second.charAt(index));
         }
      }
      return builder.toString();
   }

   /**
    * Plain concatenation, so a null part appears as "null": "a" and null give "a:null".
    */
   public static String joinWithColon(String first, String second) {
      return first + ":" + second;
   }

   /**
    * Three-part form of joinWithColon: "a", "b" and "c" give "a:b:c".
    */
   public static String joinThreeWithColon(String first, String second, String third) {
      return first + ":" + second + ":" + third;
   }

   /**
    * Skips offset bytes, reads up to length bytes and decodes them as UTF-8; a length of 0 or less
    * reads to the end. Reads go through a 1024-byte buffer, so a length of 2500 takes reads of
    * 1024, 1024 and 452 bytes. An IOException becomes a RuntimeException, and the stream is closed
    * after a read that completes.
    */
   public static String readStreamText(InputStream stream, long offset, int length) {
      byte[] buffer = new byte[1024];
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      try {
         stream.skip(offset);
         if (length <= 0) {
            // Integer.MAX_VALUE serves as no limit, since the loop also stops when read returns
            // -1.
            length = Integer.MAX_VALUE;
         }
         int read;
         for (; length > 0; length -= read) {
            read = stream.read(buffer, 0, Math.min(length, 1024));
            if (read == -1) {
               break;
            }
            output.write(buffer, 0, read);
         }
         stream.close();
      } catch (IOException e) {
         throw new RuntimeException("Failed to read license or metadata text.", e);
      }

      try {
         return output.toString("UTF-8");
      } catch (UnsupportedEncodingException e) {
         throw new RuntimeException("Unsupported encoding UTF8. This should always be supported.", e);
      }
   }

   /**
    * Writes the key and value only for a non-null value, so null leaves the key out rather than
    * writing JSON null.
    */
   public static void putIfNotNull(JSONStringer stringer, String key, Object value) throws JSONException {
      if (value != null) {
         stringer.key(key).value(value);
      }
   }

   /**
    * Writes name followed by an array with one object per JsonModel, each model's toJson writing
    * its own fields between object() and endObject(). A null list writes nothing; an empty list
    * writes an empty array.
    */
   public static void writeObjectArray(JSONStringer stringer, String name, List objects) throws JSONException {
      if (objects != null) {
         stringer.key(name).array();

         JsonModel object;
         // The update clause calls endObject after each body, so every object opened in the loop
         // is closed before the next element starts.
         for (Iterator it = objects.iterator(); it.hasNext(); stringer.endObject()) {
            object = (JsonModel) it.next();
            stringer.object();
            object.toJson(stringer);
         }

         stringer.endArray();
      }
   }

   /**
    * Writes key and the strings as a JSON array; a null list writes nothing, an empty one writes
    * [].
    */
   public static void writeStringArray(JSONStringer stringer, String key, List strings) throws JSONException {
      if (strings != null) {
         stringer.key(key).array();
         Iterator iterator = strings.iterator();

         while (iterator.hasNext()) {
            stringer.value((String) iterator.next());
         }

         stringer.endArray();
      }
   }

   /**
    * Delegates to the shared MessageCodec.DEFAULT, writing message into writer.
    */
   public static void writeTo(Message message, MessageWriter writer) throws IOException {
      MessageCodec.DEFAULT.write(writer, message);
   }

   // Locates the ZIP end-of-central-directory record (signature 0x06054b50)
   public static Pair findZipEndOfCentralDirectory(RandomAccessFile file, int maxCommentSize) throws IOException {
      // Searches the end of the file for the end-of-central-directory record with a comment of up
      // to maxCommentSize bytes, returning null when the file is shorter than the 22-byte fixed
      // record or no candidate matches. On success the pair holds a little-endian slice starting
      // at the record and the record's offset within the file.
      long fileSize = file.length();
      if (fileSize < 22L) {
         return null;
      }
      // Reads the last 22 bytes plus room for the comment, capped by the file size. Example: a
      // 100000-byte file with maxCommentSize 65535 gives a 65557-byte buffer starting at offset
      // 34443, while a 1000-byte file is read whole.
      ByteBuffer buffer = ByteBuffer.allocate((int) Math.min(maxCommentSize, -22L + fileSize) + 22);
      buffer.order(ByteOrder.LITTLE_ENDIAN);
      long bufferOffset = fileSize - buffer.capacity();
      file.seek(bufferOffset);
      file.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity());
      // The order was set to little-endian just above, so this check passes here; it guards the
      // getInt and getShort reads below.
      requireLittleEndian(buffer);
      int capacity = buffer.capacity();
      int recordOffset = -1;
      if (capacity >= 22) {
         int maxCommentOffset = capacity - 22;
         int limit = Math.min(maxCommentOffset, 65535);
         // Comment lengths are tried counting up from 0, so offsets move backward from the last
         // possible record position and the match nearest the end wins. A candidate counts only
         // when the signature matches and the 16-bit length field 20 bytes in equals the number of
         // bytes after the record. Example: in the 100000-byte file, a record with no comment is
         // found at buffer offset 65535, file offset 99978.
         for (int commentLength = 0; commentLength < limit; commentLength++) {
            int offset = maxCommentOffset - commentLength;
            // The char cast reads the length field as unsigned, so lengths above 32767 compare
            // correctly.
            if (buffer.getInt(offset) == 101010256 && (char) buffer.getShort(offset + 20) == commentLength) {
               recordOffset = offset;
               break;
            }
         }
      }
      if (recordOffset == -1) {
         return null;
      }
      ((Buffer) buffer).position(recordOffset);
      // The slice shares the buffer's bytes but starts at the record, so position 0 of the result
      // is the signature; a slice comes back big-endian, hence the second order call.
      ByteBuffer record = buffer.slice();
      record.order(ByteOrder.LITTLE_ENDIAN);
      return Pair.create(record, bufferOffset + recordOffset);
   }

   /**
    * Guards the little-endian reads of ZIP fields; any other order throws
    * IllegalArgumentException.
    */
   public static void requireLittleEndian(ByteBuffer buffer) {
      if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
         throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
      }
   }

   /**
    * Chooses a ScrollHelper code by API level: each level from 21 to 26 has its own code, 27 has
    * one only when PREVIEW_SDK_INT is 0, and everything else, including 28 and later, preview
    * builds of 27 and levels below 21, falls through to 25.
    */
   public static ScrollHelper createAdapterForSdk() {
      switch (Build.VERSION.SDK_INT) {
         case 21:
            return new ScrollHelper(13);
         case 22:
            return new ScrollHelper(14);
         case 23:
            return new ScrollHelper(17);
         case 24:
            return new ScrollHelper(18);
         case 25:
            return new ScrollHelper(19);
         case 26:
            return new ScrollHelper(22);
         case 27:
            if (Build.VERSION.PREVIEW_SDK_INT == 0) {
               return new ScrollHelper(23);
            }
            break;
         default:
            break;
      }
      return new ScrollHelper(25);
   }
}
