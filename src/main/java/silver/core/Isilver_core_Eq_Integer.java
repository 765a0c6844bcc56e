/*
 * Gives equality and inequality on Integers as two callable factories. Each forces both arguments
 * before comparing them with equals, and neq is exactly the negation of the same test. Both report
 * the type Integer -> Integer -> Boolean.
 */
package silver.core;

/**
 * Instance Eq Integer.
 */
public class Isilver_core_Eq_Integer {
	public common.NodeFactory<Boolean> getMember_eq() {
		return new common.NodeFactory<Boolean>() {
			@Override
			public Boolean invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// equals compares boxed values, so two Integers of 1000 are equal even when they
				// are distinct objects, which == would not guarantee.
				return common.Util.demandIndex(args, 0).equals(common.Util.demandIndex(args, 1));
			}

			@Override
			public common.TypeRep getType() {
				return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("Boolean"));
			}

			@Override
			public String toString() {
				return "silver:core:eq";
			}
		};
	}

	public common.NodeFactory<Boolean> getMember_neq() {
		return new common.NodeFactory<Boolean>() {
			@Override
			public Boolean invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Negating the identical equals call keeps neq the exact opposite of eq for every
				// pair of arguments.
				return !common.Util.demandIndex(args, 0).equals(common.Util.demandIndex(args, 1));
			}

			@Override
			public common.TypeRep getType() {
				return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("Boolean"));
			}

			@Override
			public String toString() {
				return "silver:core:neq";
			}
		};
	}
}
