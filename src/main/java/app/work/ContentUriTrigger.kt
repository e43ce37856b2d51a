/*
 * Pairs a content Uri with a flag for whether its descendants also trigger. Two instances are
 * equal only when they share the class and both fields match. hashCode folds in the flag with the
 * 1231/1237 constants that Boolean.hashCode uses.
 */
package app.work

import android.net.Uri

class ContentUriTrigger(val triggerForDescendants:Boolean, val uri:Uri) {

    override fun equals(other:Any?):Boolean {
        if(this === other) return true
        if(ContentUriTrigger::class.java != other?.javaClass) return false

        other as ContentUriTrigger

        if(uri != other.uri) return false
        if(triggerForDescendants != other.triggerForDescendants) return false

        return true
    }

    override fun hashCode():Int {
        var result = uri.hashCode()
        result = 31 * result + if (triggerForDescendants) 1231 else 1237
        return result
    }


}
