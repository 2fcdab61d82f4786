/*
 * The account fields of the sign-in screen, picked by kind. 0: the phone number with its region
 * (UiLambda kind 0: flag, calling code and number), a divider, and the password field.
 */
package unnamed;

public final class DialogLambda implements ContentLambda2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public DialogLambda(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind != 0) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        AppViewModel phone = (AppViewModel) first;
        MutableValue region = (MutableValue) second;
        MutableValue password = (MutableValue) third;
        Composer c = (Composer) composer;
        new UiLambda((String) region.getValue(), phone, new BooleanState(false), (byte) 0).invoke(BoxScopeImpl.INSTANCE, c, 0);
        Dividers.horizontalDivider(Paddings.padding(Modifier.EMPTY, 20.0F, 0.0F), 0.5F,
                ((Palette) c.consume(ColorScheme.LOCAL_COLORS)).scheme.outlineVariant, c, 0);
        TextField.outlined((String) password.getValue(), value -> {
            password.setValue(value);
            return UnitValue.INSTANCE;
        }, StringResources.string(2131690627, c), true, null, c); // auth_password
        return UnitValue.INSTANCE;
    }
}
