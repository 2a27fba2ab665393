package logging;

/**
 * Finds the stack frame of the code that called the logger.
 */
class CallerFinder {

    /**
     * The first frame outside the logging classes and Thread; the last frame if all are inside.
     */
    static StackTraceElement getCallerStackTraceElement() {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        for (StackTraceElement element : stack) {
            String className = element.getClassName();
            if (!className.equals(Thread.class.getName())
                    && !className.equals(CallerFinder.class.getName())
                    && !className.startsWith(Logger2.class.getName())
                    && !className.equals(Logger.class.getName())) {
                return element;
            }
        }
        return stack[stack.length - 1];
    }
}
