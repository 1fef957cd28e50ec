package eu.branebex.labs.android.robotools.injector;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListAdapter;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import eu.branebex.labs.android.robotools.widget.ListHolder;

/**
 * Fills the annotated members of a screen or a list holder from its views, arguments and resources:
 * {@link Widget} fields, {@link Listener} fields, {@link Click} methods, {@link Extra} and {@link Resource} fields.
 */
public final class Injector {

    private Injector() {
    }

    /** The {@link Inject} of the class or of its nearest superclass, or null. */
    public static Inject getInject(Class<?> cls) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            Inject inject = c.getAnnotation(Inject.class);
            if (inject != null) {
                return inject;
            }
        }
        return null;
    }

    /** The layout of the nearest class whose {@link Inject} names one (a subclass may give only its title), or 0. */
    public static int getLayout(Class<?> cls) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            Inject inject = c.getAnnotation(Inject.class);
            if (inject != null && inject.value() != 0) {
                return inject.value();
            }
        }
        return 0;
    }

    /** Sets the {@link Extra} fields of the target from the bundle (those whose key it holds). */
    public static void injectExtras(Object target, Bundle extras) {
        if (extras == null) {
            return;
        }
        for (Field field : fields(target.getClass())) {
            Extra extra = field.getAnnotation(Extra.class);
            if (extra != null && extras.containsKey(extra.value())) {
                set(field, target, extras.get(extra.value()));
            }
        }
    }

    /** Sets the {@link Resource} fields of the target. */
    public static void injectResources(Object target, Resources res) {
        for (Field field : fields(target.getClass())) {
            Resource resource = field.getAnnotation(Resource.class);
            if (resource == null) {
                continue;
            }
            int id = resource.value();
            Class<?> type = field.getType();
            Object value;
            if (type == String.class) {
                value = res.getString(id);
            } else if (type == String[].class) {
                value = res.getStringArray(id);
            } else if (type == int[].class) {
                value = res.getIntArray(id);
            } else if (type == boolean.class || type == Boolean.class) {
                value = res.getBoolean(id);
            } else if (type == float.class || type == Float.class) {
                value = res.getDimension(id);
            } else if (type == int.class || type == Integer.class) {
                String kind = res.getResourceTypeName(id);
                value = "color".equals(kind) ? res.getColor(id)
                        : "dimen".equals(kind) ? res.getDimensionPixelSize(id)
                        : res.getInteger(id);
            } else {
                value = res.getDrawable(id);
            }
            set(field, target, value);
        }
    }

    /** Finds the {@link Widget} fields in the root view and attaches the listeners and click methods. */
    public static void injectViews(final Object target, View root) {
        List<Field> fields = fields(target.getClass());
        for (Field field : fields) {
            Widget widget = field.getAnnotation(Widget.class);
            if (widget == null) {
                continue;
            }
            View view = root.findViewById(widget.value());
            set(field, target, view);
            if (view == null) {
                continue;
            }
            for (Type type : widget.handle()) {
                Object listener = findListener(target, fields, type);
                if (listener != null) {
                    attach(view, type, listener);
                }
            }
        }
        for (Field field : fields) {
            Listener listener = field.getAnnotation(Listener.class);
            if (listener == null) {
                continue;
            }
            Object value = get(field, target);
            for (int id : listener.value()) {
                View view = root.findViewById(id);
                if (view != null && value != null) {
                    attachAny(view, value);
                }
            }
        }
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (final Method method : c.getDeclaredMethods()) {
                Click click = method.getAnnotation(Click.class);
                if (click == null) {
                    continue;
                }
                method.setAccessible(true);
                for (int id : click.value()) {
                    View view = root.findViewById(id);
                    if (view != null) {
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                invoke(method, target, v);
                            }
                        });
                    }
                }
            }
        }
    }

    private static Object findListener(Object target, List<Field> fields, Type type) {
        Class<?> wanted = listenerClass(type);
        for (Field field : fields) {
            Listener listener = field.getAnnotation(Listener.class);
            if (listener != null && listener.value().length == 0) {
                Object value = get(field, target);
                if (wanted.isInstance(value)) {
                    return value;
                }
            }
        }
        return wanted.isInstance(target) ? target : null;
    }

    private static Class<?> listenerClass(Type type) {
        switch (type) {
            case Adapter:
                return ListAdapter.class;
            case ItemClick:
                return AdapterView.OnItemClickListener.class;
            case CheckedChange:
                return CompoundButton.OnCheckedChangeListener.class;
            default:
                return WebViewClient.class;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void attach(View view, Type type, Object listener) {
        switch (type) {
            case Adapter:
                ((AdapterView) view).setAdapter((ListAdapter) listener);
                break;
            case ItemClick:
                ((AdapterView) view).setOnItemClickListener((AdapterView.OnItemClickListener) listener);
                break;
            case CheckedChange:
                ((CompoundButton) view).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) listener);
                break;
            case WebClient:
                ((WebView) view).setWebViewClient((WebViewClient) listener);
                break;
        }
    }

    private static void attachAny(View view, Object listener) {
        if (listener instanceof CompoundButton.OnCheckedChangeListener && view instanceof CompoundButton) {
            attach(view, Type.CheckedChange, listener);
        } else if (listener instanceof WebViewClient && view instanceof WebView) {
            attach(view, Type.WebClient, listener);
        } else if (view instanceof AdapterView) {
            if (listener instanceof ListAdapter) {
                attach(view, Type.Adapter, listener);
            }
            if (listener instanceof AdapterView.OnItemClickListener) {
                attach(view, Type.ItemClick, listener);
            }
        } else if (listener instanceof View.OnClickListener) {
            view.setOnClickListener((View.OnClickListener) listener);
        }
    }

    private static void invoke(Method method, Object target, View v) {
        try {
            if (method.getParameterTypes().length == 1) {
                method.invoke(target, v);
            } else {
                method.invoke(target);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
    }

    private static List<Field> fields(Class<?> cls) {
        List<Field> result = new ArrayList<>();
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    result.add(field);
                }
            }
        }
        return result;
    }

    private static Object get(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object target, Object value) {
        try {
            field.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Inflates a {@link ListHolder} from the layout of its {@link Inject} and fills its fields from the views.
     */
    public static class ListHolderInjector {

        private final ListHolder<?> mHolder;

        public ListHolderInjector(ListHolder<?> holder) {
            mHolder = holder;
        }

        public View inflate(ViewGroup parent) {
            int layout = getLayout(mHolder.getClass());
            if (layout == 0) {
                throw new IllegalStateException(mHolder.getClass().getName() + " has no @Inject layout");
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            mHolder.setContentView(view);
            injectResources(mHolder, parent.getResources());
            injectViews(mHolder, view);
            return view;
        }
    }
}
