/*
 * Immutable value for one FAQ entry: an optional title and subtitle plus a required description
 * int. The four-argument constructor clears the chosen optional fields and then delegates to the
 * three-argument one. equals, hashCode and toString all cover the same three fields, so two
 * entries with equal fields behave as the same value.
 */
package app.faq;

import kotlin.jvm.internal.Intrinsics;

public final class FaqItemData {

    public final Integer title;
    public final Integer subtitle;
    public final int description;

    public FaqItemData(Integer title, Integer subtitle, int description) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
    }

    // Bit 1 of defaultsMask drops the title, bit 2 drops the subtitle.
    public FaqItemData(Integer title, Integer subtitle, int description, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? null : title, (defaultsMask & 2) != 0 ? null : subtitle, description);
    }

    @Override
    public boolean equals(Object other) {
        // The identity check comes first. Any object that is not a FaqItemData, null included, is
        // unequal. The two Integer fields use a null-aware comparison, so two null titles match.
        if (this != other) {
            if (!(other instanceof FaqItemData)) {
                return false;
            } else {
                FaqItemData that = (FaqItemData) other;
                if (!Intrinsics.areEqual(this.title, that.title)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) {
                    return false;
                } else {
                    return this.description == that.description;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int subtitleHash = 0;
        // A null field hashes to 0. For example, title 2, subtitle null and description 5 give
        // (2*31 + 0)*31 + 5 = 1927.
        int titleHash = (this.title == null ? 0 : this.title.hashCode()) * 31;
        Integer subtitleValue = this.subtitle;
        if (subtitleValue != null) {
            subtitleHash = subtitleValue.hashCode();
        }

        return (titleHash + subtitleHash) * 31 + this.description;
    }

    @Override
    public String toString() {
        return new StringBuilder("FaqItemData(title=").append(this.title).append(", subtitle=").append(this.subtitle).append(", description=").append(this.description).append(")").toString();
    }
}
