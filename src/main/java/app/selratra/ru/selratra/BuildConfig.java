package app.selratra.ru.selratra;

/** Build constants (what a Gradle build would generate): this build is the "interuyut" flavor. */
public final class BuildConfig {
    public static final String FLAVOR = "interuyut";

    private BuildConfig() {
    }
}
