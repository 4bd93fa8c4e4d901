package unnamed;

/**
 * Puts $content in a top-start Box that is $paddingDp wide and has trailing padding at its end.
 */
public final class LayoutContentLambda extends Lambda implements SuspendFunction {
    public final SuspendFunction $content;
    public final float $paddingDp;

    public LayoutContentLambda(float f, SuspendFunction suspendFunction) {
        super(2);
        this.$paddingDp = f;
        this.$content = suspendFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl checkedComposer;
        // The body can be skipped only when bits 1-2 of the flags equal 2, meaning nothing
        // changed, and the composer is skipping.
        if ((((Number) obj2).intValue() & 11) != 2 || !(checkedComposer = (ComposerImpl) composer).getSkipping()) {
            ChainableModifier n = androidx.compose.foundation.layout.d.h(EmptyModifier.INSTANCE, this.$paddingDp);
            ChainableModifier modifier2 = androidx.compose.foundation.layout.a.u(n, 0.0f, 0.0f, LayoutDimens.trailingPadding, 0.0f, 11);
            ContentAlignment alignment = ComposerConstants.topStart;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LayoutMeasurePolicy measurePolicy = ComposerUtils.rememberBoxPolicy(composerImpl, 733328855, alignment, false, composerImpl, -1323940314);
            int i = composerImpl.compoundKeyHash;
            CompositionLocalMap compositionLocalMap = composerImpl.currentCompositionLocalMap();
            ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.create;
            ComposeContent content = androidx.compose.ui.layout.a.i(modifier2);
            // The node is only created when the applier has the expected type; otherwise it fails.
            if (!(composerImpl.applier instanceof Applier)) {
                Errors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // While inserting, a new node is created; on recomposition the existing node is
            // reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetter.set(composerImpl, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeSetter.set(composerImpl, compositionLocalMap, ComposeNodeSetters.setLocalMap);
            SetterBlock setterBlock = ComposeNodeSetters.setKeyHash;
            // The key hash is written only when it is new or differs from the remembered value.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(i))) {
                ComposerUtils.updateKeyHash(i, composerImpl, i, setterBlock);
            }
            content.invoke(new ContentLayoutScope(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            this.$content.invoke(composerImpl, 0);
            composerImpl.end(false);
            // The ends must mirror the opens above: the content group, then the reusable node
            // (true), then the two groups opened inside rememberBoxPolicy.
            composerImpl.end(true);
            composerImpl.end(false);
            composerImpl.end(false);
        } else {
            checkedComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
