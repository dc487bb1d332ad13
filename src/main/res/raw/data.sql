CREATE TABLE categories (category_id INTEGER PRIMARY KEY, category_name TEXT, category_count INTEGER, category_lang INTEGER);
CREATE TABLE data (data_id INTEGER PRIMARY KEY, categories_id INTEGER, data_value TEXT, bookmark INTEGER DEFAULT 0, read INTEGER DEFAULT 0, data_lang INTEGER);
INSERT INTO categories VALUES (1, 'Love', 3, 1), (2, 'Friendship', 3, 1), (3, 'Life', 3, 1), (4, 'Amour', 1, 2);
INSERT INTO data (data_id, categories_id, data_value, data_lang) VALUES
(1, 1, 'Love is not what you say, it is what you do.', 1),
(2, 1, 'You are my today and all of my tomorrows.', 1),
(3, 1, 'Home is wherever I am with you.', 1),
(4, 2, 'A friend is someone who knows all about you and still loves you.', 1),
(5, 2, 'Friends are the family we choose.', 1),
(6, 2, 'True friends are never apart, maybe in distance but never in heart.', 1),
(7, 3, 'Life is short. Smile while you still have teeth.', 1),
(8, 3, 'Do more of what makes you happy.', 1),
(9, 3, 'Every day may not be good, but there is something good in every day.', 1),
(10, 4, 'Aimer, c''est vivre.', 2);
