package androidx.activity;

public final class e {

	public static String k(StringBuilder builder, String first, String second) {
		builder.append(first);
		builder.append(second);
		return builder.toString();
	}

}
