package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

/**
 * Listener for a {@link Task}.
 *
 * @param <TResult> The type of result delivered by the {@link Task}.
 */
public interface TaskCompleteListener<TResult> {

    /**
     * Called when the task is complete.
     *
     * @param task The completed task.
     */
    void onComplete(@NonNull Task<TResult> task);

    /**
     * Declared next to onComplete, so every implementation must supply it.
     */
    void cancel();
}
