// Stand-in for Timber (com.jakewharton.timber, an AAR that Maven does not put on the class path):
// a logging facade whose Forest hands each call to every planted Tree; DebugTree writes to
// android.util.Log with the calling class as tag.
package timber.log;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each static call goes through Forest to a volatile array snapshot of the planted trees, which
 * plant, uproot and uprootAll rebuild while holding the lock on the tree list; DebugTree tags each
 * message with a one-time explicit tag or else the first calling class outside Timber.
 */
public final class Timber {
    private static final List<Tree> TREES = new ArrayList<>();
    private static volatile Tree[] treeArray = new Tree[0];

    /** The tree that hands every call to all planted trees. */
    public static final Tree Forest = new ForestTree();

    private Timber() { }

    public static void v(String message, Object... args) { Forest.v(message, args); }
    public static void v(Throwable t, String message, Object... args) { Forest.v(t, message, args); }
    public static void v(Throwable t) { Forest.v(t); }
    public static void d(String message, Object... args) { Forest.d(message, args); }
    public static void d(Throwable t, String message, Object... args) { Forest.d(t, message, args); }
    public static void d(Throwable t) { Forest.d(t); }
    public static void i(String message, Object... args) { Forest.i(message, args); }
    public static void i(Throwable t, String message, Object... args) { Forest.i(t, message, args); }
    public static void i(Throwable t) { Forest.i(t); }
    public static void w(String message, Object... args) { Forest.w(message, args); }
    public static void w(Throwable t, String message, Object... args) { Forest.w(t, message, args); }
    public static void w(Throwable t) { Forest.w(t); }
    public static void e(String message, Object... args) { Forest.e(message, args); }
    public static void e(Throwable t, String message, Object... args) { Forest.e(t, message, args); }
    public static void e(Throwable t) { Forest.e(t); }
    public static void wtf(String message, Object... args) { Forest.wtf(message, args); }
    public static void wtf(Throwable t, String message, Object... args) { Forest.wtf(t, message, args); }
    public static void log(int priority, String message, Object... args) { Forest.log(priority, message, args); }

    /** Sets a one-time tag for the next call on the current thread. */
    public static Tree tag(String tag) {
        for (Tree tree : treeArray) tree.explicitTag.set(tag);
        return Forest;
    }

    public static Tree asTree() { return Forest; }

    /**
     * A null tree is added to the list here without a check, unlike Timber, which throws
     * NullPointerException when asked to plant null.
     */
    public static void plant(Tree tree) {
        if (tree == Forest) throw new IllegalArgumentException("Cannot plant Timber into itself.");
        synchronized (TREES) {
            TREES.add(tree);
            treeArray = TREES.toArray(new Tree[0]);
        }
    }

    public static void plant(Tree... trees) { for (Tree tree : trees) plant(tree); }

    public static void uproot(Tree tree) {
        synchronized (TREES) {
            if (!TREES.remove(tree)) throw new IllegalArgumentException("Cannot uproot tree which is not planted: " + tree);
            treeArray = TREES.toArray(new Tree[0]);
        }
    }

    public static void uprootAll() {
        synchronized (TREES) {
            TREES.clear();
            treeArray = new Tree[0];
        }
    }

    public static List<Tree> forest() {
        synchronized (TREES) {
            return Collections.unmodifiableList(new ArrayList<>(TREES));
        }
    }

    public static int treeCount() { return treeArray.length; }

    private static final class ForestTree extends Tree {
        @Override public void v(String message, Object... args) { for (Tree t : treeArray) t.v(message, args); }
        @Override public void v(Throwable t, String message, Object... args) { for (Tree tr : treeArray) tr.v(t, message, args); }
        @Override public void v(Throwable t) { for (Tree tr : treeArray) tr.v(t); }
        @Override public void d(String message, Object... args) { for (Tree t : treeArray) t.d(message, args); }
        @Override public void d(Throwable t, String message, Object... args) { for (Tree tr : treeArray) tr.d(t, message, args); }
        @Override public void d(Throwable t) { for (Tree tr : treeArray) tr.d(t); }
        @Override public void i(String message, Object... args) { for (Tree t : treeArray) t.i(message, args); }
        @Override public void i(Throwable t, String message, Object... args) { for (Tree tr : treeArray) tr.i(t, message, args); }
        @Override public void i(Throwable t) { for (Tree tr : treeArray) tr.i(t); }
        @Override public void w(String message, Object... args) { for (Tree t : treeArray) t.w(message, args); }
        @Override public void w(Throwable t, String message, Object... args) { for (Tree tr : treeArray) tr.w(t, message, args); }
        @Override public void w(Throwable t) { for (Tree tr : treeArray) tr.w(t); }
        @Override public void e(String message, Object... args) { for (Tree t : treeArray) t.e(message, args); }
        @Override public void e(Throwable t, String message, Object... args) { for (Tree tr : treeArray) tr.e(t, message, args); }
        @Override public void e(Throwable t) { for (Tree tr : treeArray) tr.e(t); }
        @Override public void wtf(String message, Object... args) { for (Tree t : treeArray) t.wtf(message, args); }
        @Override public void wtf(Throwable t, String message, Object... args) { for (Tree tr : treeArray) tr.wtf(t, message, args); }
        @Override public void log(int priority, String message, Object... args) { for (Tree t : treeArray) t.log(priority, message, args); }
        @Override public void log(int priority, Throwable t) { for (Tree tr : treeArray) tr.log(priority, t); }
        @Override protected void log(int priority, String tag, String message, Throwable t) {
            throw new AssertionError();
        }
    }

    public abstract static class Tree {
        final ThreadLocal<String> explicitTag = new ThreadLocal<>();

        protected String getTag() {
            String tag = explicitTag.get();
            if (tag != null) explicitTag.remove();
            return tag;
        }

        public void v(String message, Object... args) { prepareLog(Log.VERBOSE, null, message, args); }
        public void v(Throwable t, String message, Object... args) { prepareLog(Log.VERBOSE, t, message, args); }
        public void v(Throwable t) { prepareLog(Log.VERBOSE, t, null); }
        public void d(String message, Object... args) { prepareLog(Log.DEBUG, null, message, args); }
        public void d(Throwable t, String message, Object... args) { prepareLog(Log.DEBUG, t, message, args); }
        public void d(Throwable t) { prepareLog(Log.DEBUG, t, null); }
        public void i(String message, Object... args) { prepareLog(Log.INFO, null, message, args); }
        public void i(Throwable t, String message, Object... args) { prepareLog(Log.INFO, t, message, args); }
        public void i(Throwable t) { prepareLog(Log.INFO, t, null); }
        public void w(String message, Object... args) { prepareLog(Log.WARN, null, message, args); }
        public void w(Throwable t, String message, Object... args) { prepareLog(Log.WARN, t, message, args); }
        public void w(Throwable t) { prepareLog(Log.WARN, t, null); }
        public void e(String message, Object... args) { prepareLog(Log.ERROR, null, message, args); }
        public void e(Throwable t, String message, Object... args) { prepareLog(Log.ERROR, t, message, args); }
        public void e(Throwable t) { prepareLog(Log.ERROR, t, null); }
        public void wtf(String message, Object... args) { prepareLog(Log.ASSERT, null, message, args); }
        public void wtf(Throwable t, String message, Object... args) { prepareLog(Log.ASSERT, t, message, args); }
        public void log(int priority, String message, Object... args) { prepareLog(priority, null, message, args); }
        public void log(int priority, Throwable t) { prepareLog(priority, t, null); }

        @Deprecated
        protected boolean isLoggable(int priority) { return true; }

        protected boolean isLoggable(String tag, int priority) { return isLoggable(priority); }

        private void prepareLog(int priority, Throwable t, String message, Object... args) {
            String tag = getTag();
            if (!isLoggable(tag, priority)) return;
            if (message != null && message.isEmpty()) message = null;
            if (message == null) {
                if (t == null) return;
                message = getStackTraceString(t);
            } else {
                if (args != null && args.length > 0) message = formatMessage(message, args);
                if (t != null) message += "\n" + getStackTraceString(t);
            }
            log(priority, tag, message, t);
        }

        protected String formatMessage(String message, Object[] args) { return String.format(message, args); }

        private String getStackTraceString(Throwable t) {
            StringWriter sw = new StringWriter(256);
            PrintWriter pw = new PrintWriter(sw, false);
            t.printStackTrace(pw);
            pw.flush();
            return sw.toString();
        }

        protected abstract void log(int priority, String tag, String message, Throwable t);
    }

    public static class DebugTree extends Tree {
        private static final int MAX_LOG_LENGTH = 4000;
        private static final int MAX_TAG_LENGTH = 23;
        private static final Pattern ANONYMOUS_CLASS = Pattern.compile("(\\$\\d+)+$");
        private static final List<String> FQCN_IGNORE = java.util.Arrays.asList(
                Timber.class.getName(), ForestTree.class.getName(), Tree.class.getName(), DebugTree.class.getName());

        /**
         * The class name is never shortened here, unlike Timber, which cuts tags longer than
         * MAX_TAG_LENGTH (23) characters on older Android versions.
         */
        protected String createStackElementTag(StackTraceElement element) {
            String tag = element.getClassName();
            tag = tag.substring(tag.lastIndexOf('.') + 1);
            Matcher m = ANONYMOUS_CLASS.matcher(tag);
            if (m.find()) tag = m.replaceAll("");
            return tag;
        }

        @Override
        protected String getTag() {
            String tag = super.getTag();
            if (tag != null) return tag;
            for (StackTraceElement element : new Throwable().getStackTrace()) {
                if (!FQCN_IGNORE.contains(element.getClassName()) && !element.getClassName().startsWith("timber.log.")) {
                    return createStackElementTag(element);
                }
            }
            // When every stack frame belongs to timber.log this stub gives a null tag, where
            // Timber throws instead.
            return null;
        }

        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            if (message.length() < MAX_LOG_LENGTH) {
                if (priority == Log.ASSERT) Log.wtf(tag, message); else Log.println(priority, tag, message);
                return;
            }
            for (int i = 0, length = message.length(); i < length; i++) {
                int newline = message.indexOf('\n', i);
                newline = newline != -1 ? newline : length;
                do {
                    int end = Math.min(newline, i + MAX_LOG_LENGTH);
                    String part = message.substring(i, end);
                    if (priority == Log.ASSERT) Log.wtf(tag, part); else Log.println(priority, tag, part);
                    i = end;
                } while (i < newline);
            }
        }
    }
}
