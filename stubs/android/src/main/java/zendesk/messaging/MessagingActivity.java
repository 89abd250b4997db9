// Stand-in for the Zendesk Messaging SDK (zendesk.messaging): not the real library.
package zendesk.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import zendesk.configurations.Configuration;

/** A plain screen showing what each engine describes (department and visitor); no chat service. */
public class MessagingActivity extends Activity {
    static final String EXTRA_TEXT = "zendesk.messaging.TEXT";

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setText(getIntent().getStringExtra(EXTRA_TEXT));
        setContentView(text);
    }

    public static final class Builder {
        private final List<Engine> engines = new ArrayList<>();

        public Builder withEngines(Engine... engines) {
            this.engines.addAll(Arrays.asList(engines));
            return this;
        }

        /**
         * The configurations are ignored here, while the Zendesk SDK applies them to the messaging
         * screen.
         */
        public void show(Context context, Configuration... configurations) {
            StringBuilder s = new StringBuilder();
            for (Engine e : engines) s.append(s.length() > 0 ? "\n" : "").append(e.describe());
            Intent intent = new Intent(context, MessagingActivity.class).putExtra(EXTRA_TEXT, s.toString());
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
