package args;

/** Arguments of a dialog or sheet that BaseActivity shows (dialog.ArgsHolder). */
public interface ArgsProvider {
}
