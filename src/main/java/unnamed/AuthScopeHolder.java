/*
 * Supplies an AppScope during composition. rememberAppScope reads LocalAppScope; when that local
 * holds null, it builds a scope from the current View through ScopeFactory.fromView. Each branch
 * runs inside its own keyed group.
 */
package unnamed;

import android.view.View;

public abstract class AuthScopeHolder {
    public static final LocalKey LocalAppScope = new LocalKey(new LocalFactory((byte) 9), (byte) 0);

    public static final AppScope rememberAppScope(UiComposer composer){
        AppScope scope = (AppScope)composer.consume(LocalAppScope);
        if(scope == null){
            composer.startGroup(1260197609);
            scope = ScopeFactory.fromView((View) composer.consume(Locals.LOCAL_VIEW));
        }else {
            composer.startGroup(1260196493);
        }
        composer.endGroup(false);
        return scope;}
}
