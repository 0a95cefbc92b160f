package androidx.fragment.app;

public final class a_2 {

	public static StringBuilder f(String text) {
		StringBuilder builder = new StringBuilder();
		builder.append(text);
		return builder;
	}

}
