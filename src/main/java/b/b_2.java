package b;

import androidx.activity.f;

/**
 * Single callback that receives the activity instance.
 */
public interface b_2 {
  void a(f activity);
}
