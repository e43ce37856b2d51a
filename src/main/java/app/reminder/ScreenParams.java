/*
 * Immutable value holding the per-screen window settings that NavigationListener applies: a
 * background drawable resource, bottom navigation visibility and a soft input mode. Any field may
 * be null, which the listener treats as leave unchanged. equals, hashCode and toString follow the
 * usual value-object form over all three fields.
 */
package app.reminder;

import app.checks.NullChecks;

public final class ScreenParams {
    public final Integer background;
    public final Boolean bottomNavigationVisible;
    public final Integer softInputMode;

    public ScreenParams(Integer background, Boolean bottomNavigationVisible, Integer softInputMode) {
        this.background = background;
        this.bottomNavigationVisible = bottomNavigationVisible;
        this.softInputMode = softInputMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenParams)) {
            return false;
        }
        ScreenParams screenParams = (ScreenParams) obj;
        // Fields are compared by value, and two nulls count as equal.
        return NullChecks.equalsNullSafe(this.background, screenParams.background) && NullChecks.equalsNullSafe(this.bottomNavigationVisible, screenParams.bottomNavigationVisible) && NullChecks.equalsNullSafe(this.softInputMode, screenParams.softInputMode);
    }

    @Override
    public final int hashCode() {
        Integer background = this.background;
        int i = 0;
        // Uses the standard 31-multiplier combination, with null hashing as 0; e.g. background 1,
        // TRUE (hash 1231) and mode 32 give (1*31 + 1231)*31 + 32 = 39154.
        int backgroundHash = (background == null ? 0 : background.hashCode()) * 31;
        Boolean visible = this.bottomNavigationVisible;
        int combinedHash = (backgroundHash + (visible == null ? 0 : visible.hashCode())) * 31;
        Integer softInputMode = this.softInputMode;
        if (softInputMode != null) {
            i = softInputMode.hashCode();
        }
        return combinedHash + i;
    }

    @Override
    public final String toString() {
        return "ScreenParams(background=" + this.background + ", bottomNavigationVisible=" + this.bottomNavigationVisible + ", softInputMode=" + this.softInputMode + ")";
    }
}
