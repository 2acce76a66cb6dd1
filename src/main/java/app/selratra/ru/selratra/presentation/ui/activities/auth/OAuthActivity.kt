package app.selratra.ru.selratra.presentation.ui.activities.auth

import android.os.Bundle
import android.util.Log
import android.widget.Button
import app.selratra.ru.selratra.R
import androidx.appcompat.app.AppCompatActivity as BaseCompatActivity

class OAuthActivity : BaseCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        findViewById<Button>(R.id.buttonMain).setOnClickListener {
        }
    }

    override fun onResume() {
        super.onResume()
        // intent is the launching one unless setIntent replaces it, so the same URI is checked on
        // every resume.
        val uri = intent.data
        Log.d("OAuthActivityLog", "onResume")
        if (uri != null) {
            val str = uri.toString()
            val bool = str.startsWith("sampleapp://android", false)
            if (bool) {
                // The redirect query may carry authorization data, so it is not logged
                Log.d("OAuthActivityLog", uri.buildUpon().clearQuery().fragment(null).build().toString())
            }
        }
    }
}
