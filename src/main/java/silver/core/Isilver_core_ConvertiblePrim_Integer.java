/*
 * Renders an Integer as decimal text. invoke forces the first argument, casts it to Integer and
 * wraps String.valueOf in a StringCatter, so -42 yields "-42". getType reports Integer -> String.
 */
package silver.core;

/**
 * Instance ConvertiblePrim Integer: the decimal text of an integer.
 */
public class Isilver_core_ConvertiblePrim_Integer {
	public common.NodeFactory<common.StringCatter> getMember_toString() {
		return new common.NodeFactory<common.StringCatter>() {
			@Override
			public common.StringCatter invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// An argument that forces to anything but an Integer fails the cast here.
				return new common.StringCatter(String.valueOf((Integer) common.Util.demandIndex(args, 0)));
			}

			@Override
			public common.TypeRep getType() {
				return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("String"));
			}

			@Override
			public String toString() {
				return "silver:core:toString";
			}
		};
	}
}
