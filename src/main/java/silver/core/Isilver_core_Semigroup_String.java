/*
 * Joins two texts as a callable factory. invoke forces both arguments, casts them to StringCatter
 * and builds a new StringCatter from the pair in order. getType reports String -> String ->
 * String.
 */
package silver.core;

/**
 * Instance Semigroup String: appending concatenates.
 */
public class Isilver_core_Semigroup_String {
	public common.NodeFactory<common.StringCatter> getMember_append() {
		return new common.NodeFactory<common.StringCatter>() {
			@Override
			public common.StringCatter invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The left operand goes first into the new StringCatter. A value that is not a
				// StringCatter fails the cast.
				return new common.StringCatter((common.StringCatter) common.Util.demandIndex(args, 0), (common.StringCatter) common.Util.demandIndex(args, 1));
			}

			@Override
			public common.TypeRep getType() {
				return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
			}

			@Override
			public String toString() {
				return "silver:core:append";
			}
		};
	}
}
