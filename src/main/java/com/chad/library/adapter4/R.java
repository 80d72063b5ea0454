package com.chad.library.adapter4;

public final class R {

    public static final class string {

        public static int VvVvVvBbVvVv = 2131886218;
        public static int BbUuVvUu = 2131886219;
        public static int VvUuVvBbVvBbVvVvUu = 2131886220;
        public static int VvVvUuUuUuBbVvVvBbUuUu = 2131886221;
    }

    public static final class layout {

        public static int VvVvVvBbVvVv = 2131427487;
        public static int BbUuVvUu = 2131427488;
    }

    public static final class id {

        public static int VvVvVvBbVvVv = 2131230723;
        public static int BbUuVvUu = 2131230724;
        public static int VvUuVvBbVvBbVvVvUu = 2131230725;
        public static int VvVvUuUuUuBbVvVvBbUuUu = 2131230726;
        public static int VvBbUuVv = 2131230727;
        public static int UuBbBbVvBb = 2131232008;
        public static int VvBbBbBbBbBbUu = 2131232009;
        public static int BbVvBbUuVvUuUuUuUuUuUuVv = 2131232010;
        public static int BbUuBbBbVvUuBbVvUuUu = 2131232011;
        public static int UuBbUuVvVvVvVvUuUuUuVvUuVv = 2131232012;
        public static int BbVvBbBbVvUuBbVvUuUu = 2131232013;
    }
}
