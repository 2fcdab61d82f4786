/*
 * The card of the signed-in user at the top of the settings: their avatar, name and, when they
 * have one, "@username" and phone number. Nothing shows before the profile is loaded.
 */
package unnamed;

public final class ProfileCard {
    private ProfileCard() {
    }

    public static void content(SessionRepository viewModel, CallScreenState state, Composer composer, int changed) {
        UserResponse user = state.user;
        if (user == null) {
            return;
        }
        String name = user.name != null && !user.name.trim().isEmpty() ? user.name : user.phone;
        Modifier row = LayoutElement.append(Modifier.EMPTY, "padding", 20.0f, 12.0f);
        Layouts.layout(composer, row, new RowPolicy(null, UiConstants.CENTER_VERTICALLY), () -> {
            CommonViews.avatar(name, false, user.photoUrl, null, 0.0f, composer, 0, 26);
            text(name, composer);
            if (user.username != null && !user.username.isEmpty()) {
                text("@" + user.username, composer);
            }
            if (user.phone != null && !user.phone.isEmpty()) {
                text(user.phone, composer);
            }
            return null;
        });
    }

    private static void text(String text, Composer composer) {
        TextViews.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }
}
