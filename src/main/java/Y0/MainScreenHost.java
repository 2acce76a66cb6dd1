package Y0;

public interface MainScreenHost {

    /**
     * No parameters or result, so callers get no outcome back.
     */
    public void execute();
}
