/*
 * Mutable record of one disciple: names, contact strings, enum traits, level data, per-area option
 * statuses, activities, prayers, groups and timestamps. The view-model coroutines read and change
 * it in place. DiscipleSearchFilter sets filterTerms and rewrites the dates inside prayStatus, and
 * DiscipleModifiedDateSaver stamps modifiedAt before saving. It has no equals or hashCode
 * override, so two instances are equal only when they are the same object.
 */
package model;

import ralleno.cear.my10.repository.enums.Age;
import ralleno.cear.my10.repository.enums.FilterTerms;
import ralleno.cear.my10.repository.enums.Gender;
import ralleno.cear.my10.repository.enums.Religion;
import ralleno.cear.my10.repository.model.DiscipleActivity;
import ralleno.cear.my10.repository.model.DiscipleDates;
import ralleno.cear.my10.repository.model.DiscipleOptionStatusConnect;
import ralleno.cear.my10.repository.model.DiscipleOptionStatusFellowship;
import ralleno.cear.my10.repository.model.DiscipleOptionStatusPray;
import ralleno.cear.my10.repository.model.DiscipleOptionStatusStudy;
import ralleno.cear.my10.repository.model.LevelPromotionData;

import java.util.Date;
import java.util.List;

import records.Baptism;
import records.Commission;
import records.Dedication;

public final class DiscipleData {
    public final Baptism addressInfo;
    public final DiscipleOptionStatusConnect connectStatus;
    public final int connectStatusValue;
    public final Dedication contactInfo;
    /**
     * The constructor rejects a null value, but the field itself can be reassigned later.
     */
    public Date createdAt;
    public boolean isActive;
    public final DiscipleOptionStatusFellowship fellowshipStatus;
    public final int fellowshipStatusValue;
    public final List groups;
    public final long id;
    public boolean isBaptized;
    public DiscipleActivity latestActivity;
    public final LevelPromotionData levelPromotion;
    /**
     * DiscipleModifiedDateSaver replaces this with the current time before it saves. The
     * constructor rejects null.
     */
    public Date modifiedAt;
    public DiscipleActivity oldestActivity;
    public final Commission personalInfo;
    public DiscipleActivity previousActivity;
    public final List prayers;
    /**
     * DiscipleSearchFilter keeps this object but clears and refills its date list with one date
     * per prayer matching searchName.
     */
    public DiscipleOptionStatusPray prayStatus;
    public final DiscipleOptionStatusStudy studyStatus;
    public final int studyStatusValue;
    public Age age;
    public Date birthDate;
    /**
     * DiscipleSearchFilter assigns this from FilterTerms.values() at the chosen index. It must be
     * non-null when that filter builds stats.
     */
    public FilterTerms filterTerms;
    public String firstName;
    public Gender gender;
    public String lastName;
    public int level;

    public Date joinDate;
    public DiscipleDates dates;
    public String note;
    public String phone;
    public String email;
    public String address;
    public String city;
    public String occupation;
    /**
     * DiscipleSearchFilter passes this to
     * DiscipleRecommendedOptions.getRecommendedOptionsForLevel.
     */
    public int recommendedLevel;
    public Religion religion;
    /**
     * When non-null, DiscipleSearchFilter matches it exactly against the name stored in each
     * disciple prayer's JSON content.
     */
    public String searchName;

        /**
         * Takes every field in one call, and its parameter order differs from the field
         * declaration order, so callers must follow the parameter list. Lists and objects are
         * stored as the references given, so later changes by the caller show through.
         */
        public DiscipleData(long id, String firstName, Age age, Gender gender, Religion religion, FilterTerms filterTerms, String lastName, Date birthDate, String searchName, DiscipleDates dates, Date joinDate, String phone, String email, String address, String city, String note, boolean isBaptized, String occupation, boolean isActive, int recommendedLevel, LevelPromotionData levelPromotion, int level, DiscipleOptionStatusPray prayStatus, int connectStatusValue, DiscipleOptionStatusConnect connectStatus, int fellowshipStatusValue, DiscipleOptionStatusFellowship fellowshipStatus, int studyStatusValue, DiscipleOptionStatusStudy studyStatus, List prayers, DiscipleActivity latestActivity, DiscipleActivity previousActivity, DiscipleActivity oldestActivity, Date createdAt, Date modifiedAt, List groups, Dedication contactInfo, Baptism addressInfo, Commission personalInfo) {
            // Both null checks run before any field is set, so a null createdAt or modifiedAt
            // throws and no object is made.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createdAt, "createdAt");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifiedAt, "modifiedAt");
            this.id = id;
            this.firstName = firstName;
            this.age = age;
            this.gender = gender;
            this.religion = religion;
            this.filterTerms = filterTerms;
            this.lastName = lastName;
            this.birthDate = birthDate;
            this.searchName = searchName;
            this.dates = dates;
            this.joinDate = joinDate;
            this.phone = phone;
            this.email = email;
            this.address = address;
            this.city = city;
            this.note = note;
            this.isBaptized = isBaptized;
            this.occupation = occupation;
            this.isActive = isActive;
            this.recommendedLevel = recommendedLevel;
            this.levelPromotion = levelPromotion;
            this.level = level;
            this.prayStatus = prayStatus;
            this.connectStatusValue = connectStatusValue;
            this.connectStatus = connectStatus;
            this.fellowshipStatusValue = fellowshipStatusValue;
            this.fellowshipStatus = fellowshipStatus;
            this.studyStatusValue = studyStatusValue;
            this.studyStatus = studyStatus;
            this.prayers = prayers;
            this.latestActivity = latestActivity;
            this.previousActivity = previousActivity;
            this.oldestActivity = oldestActivity;
            this.createdAt = createdAt;
            this.modifiedAt = modifiedAt;
            this.groups = groups;
            this.contactInfo = contactInfo;
            this.addressInfo = addressInfo;
            this.personalInfo = personalInfo;
        }

    /** The avatar path (the firstName field), as the profile header reads it. */
    public final String getPhotoUrl() {
        return this.firstName;
    }

    /** Whether the disciple is dropped (the isActive field), as the profile's menu reads it. */
    public final boolean isDropped() {
        return this.isActive;
    }
}
