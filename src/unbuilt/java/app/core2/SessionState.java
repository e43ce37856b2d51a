/*
 * Holds two fixed flags, a qualifier that starts as the shared root qualifier, an enabled switch,
 * and a list and a set that start empty for callers to fill. newConfig turns the flags into an
 * Options value.
 */
package app.core2;

import app.options.Options;
import app.qualifier.ScopeQualifier;
import app.scopes.QualifierDefaults;

import java.util.ArrayList;
import java.util.HashSet;

public final class SessionState {
    
    public final boolean primaryFlag;
    
    public final boolean secondaryFlag;
    
    public final ScopeQualifier qualifier;
    
    /**
     * The constructor never sets this, so it starts false.
     */
    public boolean enabled;
    
    public final ArrayList items;
    
    public final HashSet entries;
    
    public SessionState(boolean primaryFlag, boolean secondaryFlag) {
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.qualifier = QualifierDefaults.rootQualifier;
        this.items = new ArrayList();
        this.entries = new HashSet();
    }
    
    // The primary flag is set if either this state or the caller asks for it.
    public final Options newConfig(boolean flag) {
        // secondaryFlag passes through unchanged. For example, primaryFlag false and flag true
        // give Options(true, secondaryFlag, 4).
        return new Options(primaryFlag || flag, secondaryFlag, 4);
    }
}
