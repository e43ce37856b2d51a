package model;

public final class UserProfile {
    /**
     * Shared instance with id 0 and a null email. Its fields are mutable, so changing EMPTY
     * changes it for every user.
     */
    public static final UserProfile EMPTY = new UserProfile(0,"","","","",null);
    public final long id;
    public String avatarUrl;
    public String name;
    public String country;
    public String church;
    public String email;

    public UserProfile(long id, String avatarUrl, String name, String country, String church, String email) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(country, "country");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(church, "church");
        this.id = id;
        this.avatarUrl = avatarUrl;
        this.name = name;
        this.country = country;
        this.church = church;
        this.email = email;
    }
}
