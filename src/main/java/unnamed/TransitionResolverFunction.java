/*
 * Picks the animation spec for one transition segment. Kind 0 reads the primary effect of the
 * enter or exit config; any other kind reads the secondary effect. The two branches mirror each
 * other and differ only in which effect they read.
 */
package unnamed;

public final class TransitionResolverFunction extends LambdaBase implements Action {
    public final byte kind;
    public final EnterConfig enterConfig;
    public final ExitConfig exitConfig;

    public TransitionResolverFunction(EnterConfig enterConfig, ExitConfig exitConfig, byte kind) {
        super(1);
        this.kind = kind;
        this.enterConfig = enterConfig;
        this.exitConfig = exitConfig;
    }

    @Override
    public final Object invoke(Object obj) {
        ExitConfig exitConfig = this.exitConfig;
        TransitionState postExitState = TransitionState.PostExit;
        EnterConfig enterConfig = this.enterConfig;
        TransitionState visibleState = TransitionState.Visible;
        TransitionState preEnterState = TransitionState.PreEnter;
        // PreEnter to Visible uses the enter config, and Visible to PostExit uses the exit config.
        // Any other pair, such as Visible back to PreEnter, falls through to DEFAULT_SPEC.
        switch (this.kind) {
            case 0: {
                TransitionSegment transition = (TransitionSegment) obj;
                if (transition.matches(preEnterState, visibleState)) {
                    PrimaryEffect enter = enterConfig.data.primary;
                    // A missing effect and an effect whose animation is null both resolve to
                    // DEFAULT_SPEC, so a null from either source is replaced.
                    AnimSpec enterAnimation = (enter == null) ? TransitionDefaults.DEFAULT_SPEC : enter.animation;
                    return enterAnimation != null ? enterAnimation : TransitionDefaults.DEFAULT_SPEC;
                }
                if (transition.matches(visibleState, postExitState)) {
                    PrimaryEffect exit = exitConfig.data.primary;
                    AnimSpec exitAnimation = (exit == null) ? TransitionDefaults.DEFAULT_SPEC : exit.animation;
                    return exitAnimation != null ? exitAnimation : TransitionDefaults.DEFAULT_SPEC;
                }
                return TransitionDefaults.DEFAULT_SPEC;
            }
            default: {
                // Same segment checks as kind 0, but reading the secondary effect of each config.
                TransitionSegment transition2 = (TransitionSegment) obj;
                if (transition2.matches(preEnterState, visibleState)) {
                    SecondaryEffect enter2 = enterConfig.data.secondary;
                    AnimSpec enterAnimation2 = (enter2 == null) ? TransitionDefaults.DEFAULT_SPEC : enter2.animation;
                    return enterAnimation2 != null ? enterAnimation2 : TransitionDefaults.DEFAULT_SPEC;
                }
                if (transition2.matches(visibleState, postExitState)) {
                    SecondaryEffect exit2 = exitConfig.data.secondary;
                    AnimSpec exitAnimation2 = (exit2 == null) ? TransitionDefaults.DEFAULT_SPEC : exit2.animation;
                    return exitAnimation2 != null ? exitAnimation2 : TransitionDefaults.DEFAULT_SPEC;
                }
                return TransitionDefaults.DEFAULT_SPEC;
            }
        }
    }
}
