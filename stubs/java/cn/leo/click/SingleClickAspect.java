// Replaces the around advice of the cn.leo.click library (no registry serves it). The app's click
// handlers are already woven to call aroundJoinPoint: it proceeds with the click once and drops a
// repeat on the same view (or the same listener when no view is passed) within the interval of the
// handler's @SingleClick, except for the view ids in its `except`.
package cn.leo.click;

import android.os.SystemClock;
import android.view.View;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.WeakHashMap;

public class SingleClickAspect {
    static final int DEFAULT_INTERVAL = 1000;
    private static final SingleClickAspect INSTANCE = new SingleClickAspect();
    private final Map<Object, Long> lastClicks = new WeakHashMap<>();

    public static SingleClickAspect aspectOf() {
        return INSTANCE;
    }

    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        View view = null;
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        SingleClick single = findAnnotation(joinPoint);
        int interval = single == null ? DEFAULT_INTERVAL : single.value();
        if (single != null && view != null) {
            for (int id : single.except()) {
                if (id == view.getId()) return joinPoint.proceed();
            }
        }
        Object key = view != null ? view : joinPoint.getTarget();
        long now = SystemClock.elapsedRealtime();
        synchronized (lastClicks) {
            Long last = key == null ? null : lastClicks.get(key);
            if (last != null && interval > 0 && now - last < interval) return null;
            if (key != null) lastClicks.put(key, now);
        }
        return joinPoint.proceed();
    }

    private static SingleClick findAnnotation(ProceedingJoinPoint joinPoint) {
        Signature signature = joinPoint.getSignature();
        Object target = joinPoint.getTarget();
        Class<?> type = target != null ? target.getClass() : signature.getDeclaringType();
        int count = joinPoint.getArgs().length;
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(signature.getName()) && m.getParameterTypes().length == count
                        && m.isAnnotationPresent(SingleClick.class)) {
                    return m.getAnnotation(SingleClick.class);
                }
            }
        }
        return null;
    }
}
