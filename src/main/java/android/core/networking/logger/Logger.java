/*
 * Wraps android.util.Log with a fixed tag, an on/off switch and an optional level label. Each
 * logging method passes its priority to prepareLog. prepareLog builds the text from the label, the
 * formatted message and any stack trace. log then writes it, splitting long text at line breaks
 * and every MAX_LOG_LENGTH characters.
 */
package android.core.networking.logger;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class Logger {

    private String tag;
    private boolean enableLogs;
    private String level;
    private static final int MAX_LOG_LENGTH = 4000;

    public Logger(String tag, boolean enableLogs, String level){
        this.tag = tag;
        this.enableLogs = enableLogs;
        // A null level is stored as empty, so getLevel adds no prefix.
        this.level = level == null ? "" : level ;
    }

    public void setLevel(String level){
        if(level != null)
            this.level = level;
    }

    private String getLevel() {
        if(this.level == null || level.trim().isEmpty()){
            return "";
        }
        // For level "net" the prefix is "(net) ". Blank levels give no prefix.
        return "(" + this.level + ") ";
    }

    public void v(String message, Object... args){
        prepareLog(Log.VERBOSE, tag, null, message, args);
    }

    public void v(Throwable throwable, String message, Object... args){
        prepareLog(Log.VERBOSE, tag, throwable, message, args);
    }

    public void d(String message, Object... args){
        prepareLog(Log.DEBUG, tag, null, message, args);
    }

    public void d(Throwable throwable, String message, Object... args){
        prepareLog(Log.DEBUG, tag, throwable, message, args);
    }

    public void i(String message, Object... args){
        prepareLog(Log.INFO, tag, null, message, args);
    }

    public void i(Throwable throwable, String message, Object... args){
        prepareLog(Log.INFO, tag, throwable, message, args);
    }

    public void w(String message, Object... args){
        prepareLog(Log.WARN, tag, null, message, args);
    }

    public void w(Throwable throwable, String message, Object... args){
        prepareLog(Log.WARN, tag, throwable, message, args);
    }

    public void e(String message, Object... args){
        prepareLog(Log.ERROR, tag, null, message, args);
    }

    public void e(Throwable throwable, String message, Object... args){
        prepareLog(Log.ERROR, tag, throwable, message, args);
    }

    public void wtf(String message, Object... args){
        prepareLog(Log.ASSERT, tag, null, message, args);
    }

    public void wtf(Throwable throwable, String message, Object... args){
        prepareLog(Log.ASSERT, tag, throwable, message, args);
    }

    private void prepareLog(int priority, String tag, Throwable throwable, String message, Object... args){
        if(!enableLogs){
            return;
        }

        // An empty message is treated the same as no message, so it prints only when a throwable
        // is present.
        if(message != null && message.length() == 0){
            message = null;
        }

        String out;
        if(message == null){
            if(throwable == null){
                return;
            } else {
                out = getLevel() + getStackTraceString(throwable);
            }
        } else {
            String out1 = getLevel() + message;
            // String.format runs only when arguments are given, so a message with a percent sign
            // and no arguments is logged as written.
            if(args.length > 0){
                out1 = String.format(out1, args);
            }

            if(throwable != null){
                out1 = out1 + "\n" + getStackTraceString(throwable);
            }

            out = out1;
        }

        log(priority, tag, out);
    }

    private String getStackTraceString(Throwable throwable) {
        // printStackTrace writes the trace, including any causes, into the writer. flush moves it
        // into the StringWriter before it is read.
        StringWriter sw = new StringWriter(256);
        PrintWriter pw = new PrintWriter(sw, false);
        throwable.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    private void log(int priority, String tag, String msg){
        // Messages shorter than the limit go out in one call. ASSERT is routed to Log.wtf and
        // every other priority to Log.println.
        if(msg.length() < MAX_LOG_LENGTH){
            if(priority == Log.ASSERT){
                Log.wtf(tag, msg);
            } else {
                Log.println(priority, tag, msg);
            }

            return;
        }

        int msgLength = msg.length();

        // Long messages are split at line breaks, and lines longer than MAX_LOG_LENGTH into chunks
        for(int i = 0; i < msgLength; i++){
            int newLine = msg.indexOf('\n', i);
            newLine = newLine != -1 ? newLine : msgLength;

            do {
                // Example: a 9000-character line with no breaks is logged as the pieces 0-4000,
                // 4000-8000 and 8000-9000.
                int end = Math.min(newLine, i + MAX_LOG_LENGTH);
                String part = msg.substring(i, end);

                if(priority == Log.ASSERT){
                    Log.wtf(tag, part);
                } else {
                    Log.println(priority, tag, part);
                }

                i = end;
            } while(i < newLine);
        }
    }
}
