package app.base;

import androidx.appcompat.app.AppCompatActivity;

/** The base of the app's screens, themed by the manifest's Material 3 theme. */
public abstract class ThemedActivity extends AppCompatActivity {
}
